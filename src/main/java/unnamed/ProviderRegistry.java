/*
 * Maps string token ids to Callables that produce ProvidedComponent instances. register stores
 * each pair in a HashMap, so a second registration under the same id replaces the first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ProviderRegistry {
    public final Map<String, Callable<? extends ProvidedComponent>> providers = new HashMap<>();

    public final void register(String tokenId, Callable<? extends ProvidedComponent> callable) {
        providers.put(tokenId, callable);
    }
}

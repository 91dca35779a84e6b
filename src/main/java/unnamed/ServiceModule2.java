/*
 * Provides AppService by calling createService on the given ServiceModule, with
 * Preconditions.checkNotNull turning a null result into an exception.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceModule2 implements ProviderFactory {

    public static AppService provideService(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.createService());
    }
}

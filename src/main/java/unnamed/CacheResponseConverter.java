/*
 * Builds an AccountRepository through HomeNetwork from an AccountApi, and throws if the result is
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class CacheResponseConverter {

    public static AccountRepository provide(HomeNetwork homeNetwork, AccountApi accountApi) {
        return Preconditions.checkNotNull(homeNetwork.provideAccountRepository(accountApi));
    }
}

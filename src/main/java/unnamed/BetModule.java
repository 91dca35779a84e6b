package unnamed;

import dagger.internal.Preconditions;

public final class BetModule {

    /**
     * Loads from betSource with the given store and checks the result is not null.
     */
    public static BetStore bindStore(BetSource betSource, BetApi store) {
        return Preconditions.checkNotNull(betSource.load(store));
    }
}

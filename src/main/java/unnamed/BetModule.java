package unnamed;

public final class BetModule implements ProviderFactory {

    /**
     * Loads from betSource with the given store and hands the result to RxWrappers.wrap.
     */
    public static BetStore bindStore(BetSource betSource, PurseStore store) {
        return RxWrappers.wrap(betSource.load(store));
    }
}

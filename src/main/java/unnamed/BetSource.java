package unnamed;

/** Binds the Joker results store (BetApi) to its role; BetModule is the factory of its provision. */
public final class BetSource {
    public BetStore load(BetApi api) {
        // Nothing is wrapped: the API object itself is the store.
        return api;
    }
}

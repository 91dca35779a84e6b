package unnamed;

public final class DimenResourceIds {

    /**
     * A compile-time constant, so it is inlined into callers and not read at run time.
     */
    public static final int ID = 2131361888;

}

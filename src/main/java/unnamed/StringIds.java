package unnamed;

public final class StringIds {
    /**
     * A fixed string identifier that callers use as is.
     */
    public static final int labelId = 2131951843;
}

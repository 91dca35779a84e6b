package unnamed;

public final class ViewIds {
    /**
     * Fixed view identifiers that callers compare against directly.
     */
    public static final int firstViewId = 2131362155;
    public static final int secondViewId = 2131362565;
    public static final int thirdViewId = 2131362781;
}

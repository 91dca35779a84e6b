package unnamed;

/**
 * Resource id constants.
 */
public final class ResourceIdConstants {

    /**
     * Fixed resource ids that follow one another; both go stale if the resource table changes.
     */
    public static final int FIRST_LAYOUT_ID = 2131558679;

    public static final int SECOND_LAYOUT_ID = 2131558680;
}

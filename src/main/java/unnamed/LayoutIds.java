package unnamed;

/**
 * Resource id constants.
 */
public final class LayoutIds {

    /**
     * Fixed resource id; it is only valid while the generated resource table keeps this value.
     */
    public static final int LAYOUT_ID = 2130968795;
}

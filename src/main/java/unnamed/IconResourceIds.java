package unnamed;

/**
 * Fixed resource id constants used for icons.
 */
public final class IconResourceIds {
    public static final int ICON_PRIMARY
            = 2131232651;
    public static final int ICON_SECONDARY
            = 2131232652;
}

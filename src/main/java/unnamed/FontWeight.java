package unnamed;

/**
 * The weights of the app's typeface.
 */
public enum FontWeight {
    /**
     * Only REGULAR maps to a normal style; the others render bold.
     */
    REGULAR,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD
}

package unnamed;

/**
 * Color resource identifiers used outside the generated resource class.
 */
public final class ColorIds {

    public static final int primaryColor = 2131099685;
}

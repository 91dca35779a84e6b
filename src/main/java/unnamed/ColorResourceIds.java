package unnamed;

public final class ColorResourceIds {

    /**
     * A compile-time constant, so its value is inlined into every class that reads it.
     */
    public static final int ID = 2131034112;

}

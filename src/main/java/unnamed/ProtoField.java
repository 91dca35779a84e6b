/*
 * Annotation carrying a numeric tag and an integer encoding, DEFAULT unless SIGNED or FIXED is
 * given.
 */
package unnamed;

public @interface ProtoField {
    int tag();

    Encoding intEncoding() default Encoding.DEFAULT;

    enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}

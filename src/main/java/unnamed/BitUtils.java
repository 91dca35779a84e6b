/*
 * Tests whether all bits of a flag are set, and clears them from an int.
 */
package unnamed;

/** Flags packed into request codes. */
public final class BitUtils {

    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    public static int withoutFlag(int value, int flag) {
        return value & ~flag;
    }
}

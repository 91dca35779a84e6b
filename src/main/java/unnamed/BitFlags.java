package unnamed;

/**
 * Sets, clears and tests bits of an int flag set.
 */
public final class BitFlags {

    private BitFlags() {
    }

    public static int add(int flags, int bits) {
        return flags | bits;
    }

    public static int remove(int flags, int bits) {
        return flags & ~bits;
    }

    public static boolean contains(int flags, int bits) {
        // True only when every bit is set, so contains(f, 0) is always true.
        return (flags & bits) == bits;
    }
}

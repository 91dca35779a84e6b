package unnamed;

/**
 * A slice of a byte array in a buffer's linked list of segments: bytes from pos up to limit are
 * readable. Shared segments may not be written to or recycled; the owner may append to it.
 */
public final class Segment {
    /**
     * Each segment holds 8192 bytes; the no-argument constructor allocates an array of exactly
     * this size.
     */
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Keeps the given array without copying it, so the array stays shared with the caller.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}

package unnamed;

/**
 * Bytes kept as segments. The directory's first half holds the cumulative end offset of each
 * segment, its second half the start position of each segment within its array.
 */
public final class SegmentedByteString {
    public final byte[][] segments;
    /**
     * Length is 2 * segments.length. For example, 3 bytes from position 0 and 5 bytes from
     * position 2 give {3, 8, 0, 2}.
     */
    public final int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    public byte[][] getSegments() {
        return segments;
    }

    public int[] getDirectory() {
        return directory;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentSearchKt {

    /**
     * Searches the part of the array between <i>fromIndex</i> (inclusive) and
     * <i>toIndex</i> (exclusive) for the specified value using the binary search algorithm.
     *
     * @see java.util.Arrays#binarySearch(int[], int, int, int)
     */
    public static final int binarySearch(int[] $this$binarySearch, int element, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$binarySearch, "$this$binarySearch");

        // toIndex is exclusive, so the last index examined is toIndex - 1; an empty range returns
        // -(fromIndex + 1).
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            // An unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = $this$binarySearch[mid];

            if (midVal < element) {
                low = mid + 1;
            } else  if (midVal > element) {
                high = mid - 1;
            } else {
                return mid; // element found
            }
        }

        // Encodes the insertion point so a miss is always negative: inserting at 3 returns -4.
        return -(low + 1);
    }

    /**
     * Finds the index of the segment holding {@code key} by searching the segment
     * boundaries for {@code key + 1}.
     *
     * @return the found index, or the insertion point if there is no exact match
     */
    public static final int findSegmentIndex(SegmentedByteString $this$segment, int key) {
        Intrinsics.checkNotNullParameter($this$segment, "$this$segment");

        // Searching for key + 1 in a sorted array of boundaries finds the first boundary greater
        // than key. With boundaries {4, 9}, key 4 yields index 1.
        int point = binarySearch(
                $this$segment.getDirectory(),
                key + 1,
                0,
                $this$segment.getSegments().length
        );

        // A miss is turned back into its insertion point (~p equals -p - 1), so the result is
        // never negative.
        return point < 0 ? ~point : point;
    }
}

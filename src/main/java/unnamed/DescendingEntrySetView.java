package unnamed;

import java.util.Iterator;

/**
 * The entry set of a {@link SmallSortedMap} in descending key order.
 */
public final class DescendingEntrySetView extends EntrySetView {
    public DescendingEntrySetView(SmallSortedMap map, AccessMarker marker) {
        super(map, marker);
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new iterator, so separate iterations never share a position.
        return new ReverseEntryIterator(map, null);
    }
}

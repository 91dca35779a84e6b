/*
 * Walks a SmallSortedMap's entries in reverse. It first takes the overflow map's descending
 * entries, then the sorted entry list from its last element down to index 0. index starts at the
 * list size and is decremented before each list read. The overflow iterator is created lazily on
 * first use, and remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReverseEntryIterator implements Iterator {
    public Iterator entryIterator;
    public int index;
    public final SmallSortedMap map;

    public ReverseEntryIterator(SmallSortedMap map) {
        this.map = map;
        this.index = SmallSortedMap.accessEntryList(map).size();
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = SmallSortedMap.accessDescendingOverflowEntries(this.map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        // The list is read on each call, not copied; if it shrinks below index, this part turns
        // false and only the overflow entries remain.
        return (i > 0 && i <= SmallSortedMap.accessEntryList(this.map).size()) || getEntryIterator().hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * The AccessMarker argument is not used; this constructor only forwards.
     */
    public ReverseEntryIterator(SmallSortedMap map, AccessMarker accessMarker) {
        this(map);
    }

    @Override
    public final Object next() {
        if (getEntryIterator().hasNext()) {
            return (Map.Entry) getEntryIterator().next();
        }
        List entries = SmallSortedMap.accessEntryList(this.map);
        int i = this.index - 1;
        this.index = i;
        return (Map.Entry) entries.get(i);
    }
}

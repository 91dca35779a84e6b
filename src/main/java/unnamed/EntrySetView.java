/*
 * A live view over the map: size, lookup, add, remove and clear all go straight to the map, so
 * changes show on both sides at once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set of a {@link SmallSortedMap}: the array entries in key order, then the overflow
 * entries.
 */
public class EntrySetView extends AbstractSet {
    public final SmallSortedMap map;

    public EntrySetView(SmallSortedMap map, AccessMarker marker) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MergedEntryIterator(map, null);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        // Anything that isn't a Map.Entry throws ClassCastException here.
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        // Matches by reference first, which also covers a null stored value.
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Object o) {
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // Put may replace the value stored under that key, and add still returns true then.
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes only when both key and value match; a matching key alone is left alone.
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}

/*
 * Holds one key and value of a SmallSortedMap, orders entries by key, and compares and hashes them
 * as any Map.Entry does.
 */
package unnamed;

import java.util.Map;

/**
 * An entry of the array part of a {@link SmallSortedMap}; setting its value checks that the map is
 * still mutable.
 */
public final class SortedMapEntry implements Map.Entry, Comparable<SortedMapEntry> {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    public SortedMapEntry(SmallSortedMap map, Map.Entry entry) {
        // The key is cast to Comparable, so an entry whose key is not Comparable fails here with
        // ClassCastException.
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The check runs before the write, so if it throws, the old value stays in place.
        SmallSortedMap.accessCheckMutable(map);
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public int compareTo(SortedMapEntry other) {
        // Compares keys only, so two entries with equal keys tie whatever their values; a null key
        // throws NullPointerException.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return equal(key, other.getKey()) && equal(value, other.getValue());
    }

    private static boolean equal(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires; key
        // hash 5 and value hash 3 give 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

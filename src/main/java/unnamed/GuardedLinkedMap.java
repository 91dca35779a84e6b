/*
 * Insertion-ordered map that can be frozen. put, putAll, remove, clear and addAllChecked call
 * checkMutable first and throw UnsupportedOperationException once makeImmutable has run. put and
 * putAll reject null keys and values. equals and hashCode compare and hash byte array values by
 * content. emptyMap returns a shared, frozen empty instance.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A LinkedHashMap that can be made immutable. Byte array values are compared and hashed by content.
 */
public final class GuardedLinkedMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Starts true; makeImmutable sets it to false.
     */
    public boolean mutable = true;

    public GuardedLinkedMap() {
    }

    public GuardedLinkedMap(Map<K, V> map) {
        super(map);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /**
     * An empty map returns an immutable empty set instead of its own entry view.
     */
    @Override public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty()
                ? Collections.<Map.Entry<K, V>>emptySet()
                : super.entrySet();
    }

    /**
     * The copy is a new mutable map even when this one is frozen; the key and value objects are
     * shared, not cloned.
     */
    public final GuardedLinkedMap<K, V> copy() {
        return isEmpty()
                ? new GuardedLinkedMap<K, V>()
                : new GuardedLinkedMap<>(this);
    }

    /**
     * Mutability is checked even when other is empty, so adding nothing to a frozen map still
     * throws.
     */
    public final void addAllChecked(GuardedLinkedMap<K, V> other) {
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Order-independent: the sizes must match, then every key of this map must be in o with an
     * equal value. Byte arrays are compared with Arrays.equals, so a map from "k" to [1,2] equals
     * another map holding a separate [1,2] array.
     */
    @Override public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map<?, ?> that = (Map<?, ?>) o;
            boolean isEq;
            if (this == that) {
                isEq = true;
            } else if (size() != that.size()) {
                isEq = false;
            } else {
                isEq = true;
                for (Map.Entry<K, V> entry : entrySet()) {
                    if (!that.containsKey(entry.getKey())) {
                        isEq = false;
                        break;
                    }
                    V thisVal = entry.getValue();
                    Object thatVal = that.get(entry.getKey());
                    if (thisVal instanceof byte[] && thatVal instanceof byte[]) {
                        isEq = Arrays.equals((byte[]) thisVal, (byte[]) thatVal);
                    } else {
                        isEq = thisVal.equals(thatVal);
                    }
                    if (!isEq) {
                        break;
                    }
                }
            }
            if (isEq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums key-hash XOR value-hash over the entries, so the result does not depend on order, and
     * two of these maps that equals accepts hash alike.
     */
    @Override public final int hashCode() {
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            result += hashCodeOf(entry.getKey())
                    ^ hashCodeOf(entry.getValue());
        }
        return result;
    }

    /**
     * EnumLite values throw UnsupportedOperationException instead of hashing. A null argument
     * fails on o.hashCode().
     */
    public static int hashCodeOf(Object o) {
        if (o instanceof byte[]) {
            return Internal.hashCode((byte[]) o);
        }
        if (o instanceof Internal.EnumLite) {
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Fails on a frozen map before the null checks run.
     */
    @Override public final V put(K key, V value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    /**
     * Every entry is checked before any is inserted, so a null key or value leaves the map
     * unchanged.
     */
    @Override public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        for (K key : map.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    static {
        // The shared empty instance is frozen at class load. emptyMap returns it unchecked for any
        // key and value types, so any put on it throws.
        GuardedLinkedMap<String, String> empty = new GuardedLinkedMap<>();
        EMPTY = empty;
        empty.mutable = false;
    }

    public static <K, V> GuardedLinkedMap<K, V> emptyMap() {
        return EMPTY;
    }

    public static final GuardedLinkedMap EMPTY;

}

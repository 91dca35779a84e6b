/*
 * An insertion-ordered map that can be frozen. While mutable, it accepts only non-null keys and
 * values. Once makeImmutable runs, every mutating override throws UnsupportedOperationException
 * through checkMutable. A single frozen EMPTY instance is handed out by getEmpty, and copy always
 * gives a fresh mutable map. equals and hashCode treat byte-array values by content rather than by
 * identity, and hashOf supplies the per-entry hashes.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedMap<K, V> extends LinkedHashMap<K, V>
{
    /**
     * Built and frozen in the static block, so every caller of getEmpty shares one instance that
     * rejects writes.
     */
    public static final FrozenLinkedMap EMPTY;
    /**
     * Starts true in both constructors; after makeImmutable clears it, checkMutable rejects every
     * write.
     */
    public boolean mutable;
    
    static {
        EMPTY = new FrozenLinkedMap();
        ((FrozenLinkedMap<Object, Object>)FrozenLinkedMap.EMPTY).makeImmutable();
    }
    
    public FrozenLinkedMap() {
        this.mutable = true;
    }
    
    public FrozenLinkedMap(final Map<K, V> map) {
        super(map);
        this.mutable = true;
    }
    
    public static <K, V> FrozenLinkedMap<K, V> getEmpty() {
        return (FrozenLinkedMap<K, V>)FrozenLinkedMap.EMPTY;
    }
    
    /**
     * Byte arrays hash by content, so two distinct arrays holding [1,2] give the same hash.
     * Enum-lite values throw, and a null argument fails on hashCode.
     */
    public static int hashOf(final Object o) {
        if (o instanceof byte[]) {
            return Internal.hashCode((byte[])o);
        }
        if (o instanceof Internal.EnumLite) {
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }
    
    public final boolean isMutable() {
        return this.mutable;
    }
    
    /**
     * checkMutable runs before the empty test, so a frozen target throws even when other is empty.
     */
    public final void putAllFrom(final FrozenLinkedMap<K, V> other) {
        this.checkMutable();
        if (!other.isEmpty()) {
            this.putAll(other);
        }
    }
    
    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }
    
    /**
     * The result is mutable even when this map is frozen. An empty source skips the copy
     * constructor.
     */
    public FrozenLinkedMap<K, V> copy() {
        if (this.isEmpty()) {
            return new FrozenLinkedMap<K, V>();
        }
        return new FrozenLinkedMap<K, V>((Map<K, V>)this);
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // When empty, returns the immutable empty set instead of the live entry view.
        if (this.isEmpty()) {
            return Collections.<Map.Entry<K, V>>emptySet();
        }
        return super.entrySet();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof Map) {
            final Map map = (Map)o;
            if (this != map) {
                if (this.size() != map.size()) {
                    return false;
                }
                // With sizes already equal, each key must be present in the other map with an
                // equal value. For example, {k: [1,2]} equals another map holding a distinct array
                // [1,2] under k.
                for (final Map.Entry<K, V> entry : this.entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    final Object value = entry.getValue();
                    final Object value2 = map.get(entry.getKey());
                    // byte arrays are compared by content
                    if (value instanceof byte[] && value2 instanceof byte[]) {
                        if (!Arrays.equals((byte[])value, (byte[])value2)) {
                            return false;
                        }
                    }
                    else if (!value.equals(value2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
    
    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        throw new UnsupportedOperationException();
    }
    
    @Override
    public int hashCode() {
        int n = 0;
        for (final Map.Entry<K, V> entry : this.entrySet()) {
            // Sums key-hash XOR value-hash per entry, as Map.hashCode does, but uses content
            // hashes for byte arrays so that maps equal under equals hash alike.
            n += (hashOf(entry.getKey()) ^ hashOf(entry.getValue()));
        }
        return n;
    }
    
    public final void makeImmutable() {
        this.mutable = false;
    }
    
    @Override
    public V put(final K k, final V obj) {
        this.checkMutable();
        Objects.requireNonNull(k);
        Objects.requireNonNull(obj);
        return super.put(k, obj);
    }
    
    @Override
    public void putAll(final Map<? extends K, ? extends V> map) {
        this.checkMutable();
        // Every entry is checked before any is inserted, so a null key or value leaves this map
        // unchanged.
        for (final Object next : map.keySet()) {
            Objects.requireNonNull(next);
            Objects.requireNonNull(map.get(next));
        }
        super.putAll(map);
    }
    
    @Override
    public V remove(final Object o) {
        // A frozen map throws here even when the key is absent.
        this.checkMutable();
        return super.remove(o);
    }
}

/*
 * An ArrayMap that caches its hash code and resets the cache in each overridden mutator before
 * delegating to the parent.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V> {
    public int hashCodeCache;

    @Override
    public final void clear() {
        this.hashCodeCache = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not yet computed, so a map whose real hash is 0, such as an empty
        // map, recomputes it on every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        // Resetting first means the next hashCode call reflects the merged entries.
        this.hashCodeCache = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        this.hashCodeCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.hashCodeCache = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.hashCodeCache = 0;
        return super.put(k, v);
    }
}

/*
 * Walks the String keys of the map that zzar.x0 returns for the given source; the key iterator is
 * taken once, at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzar;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator<String> {
    public final Iterator<String> keyIterator;
    public final zzar source;

    public BundleKeyIterator(zzar source) {
        this.source = source;
        this.keyIterator = zzar.x0(source).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final String next() {
        return keyIterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so iterating never changes the source's keys.
        throw new UnsupportedOperationException("Remove not supported");
    }
}

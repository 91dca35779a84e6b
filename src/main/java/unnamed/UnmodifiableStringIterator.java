/*
 * A read-only iterator: hasNext and next go to an iterator over the list returned by
 * UnmodifiableStringList.unwrap.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates over the wrapped list's strings; removing is not supported.
 */
public final class UnmodifiableStringIterator implements Iterator<String> {
    public final Iterator<String> iterator;

    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        this.iterator = UnmodifiableStringList.unwrap(list).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        // Throwing here keeps the underlying list from being changed through this iterator.
        throw new UnsupportedOperationException();
    }
}

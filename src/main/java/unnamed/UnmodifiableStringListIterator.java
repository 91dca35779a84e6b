/*
 * A read-only list iterator over the list returned by UnmodifiableStringList.unwrap. Every
 * movement and index query goes straight to that list's listIterator. remove, set and add throw
 * UnsupportedOperationException instead.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Moves both ways over the wrapped list's strings from the given index; changing is not supported.
 */
public final class UnmodifiableStringListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;

    public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
        // The index follows ListIterator rules: 0 starts before the first element and size() after
        // the last. Any value outside 0 to size() makes listIterator throw
        // IndexOutOfBoundsException.
        this.iterator = UnmodifiableStringList.unwrap(list).listIterator(index);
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
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final String previous() {
        return iterator.previous();
    }

    @Override
    public final int nextIndex() {
        // As the delegate reports, this equals the list size at the end, and previousIndex is -1
        // at the start.
        return iterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String value) {
        throw new UnsupportedOperationException();
    }
}

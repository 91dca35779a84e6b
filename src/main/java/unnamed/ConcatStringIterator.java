/*
 * Iterates first over every number from one iterator and then over every string from another,
 * wrapping each in an hn4 and turning numbers into text with toString.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatStringIterator implements Iterator<hn4> {
    public final Iterator<Integer> numberIterator;
    public final Iterator<String> stringIterator;

    public final boolean hasNext() {
        if (numberIterator.hasNext()) {
            return true;
        }
        return stringIterator.hasNext();
    }

    public final hn4 next() {
        if (numberIterator.hasNext()) {
            return new hn4(numberIterator.next().toString());
        }
        if (stringIterator.hasNext()) {
            return new hn4(stringIterator.next());
        }
        // Reached only when both sources are exhausted, which is exactly when hasNext returns
        // false.
        throw new NoSuchElementException();
    }

    public ConcatStringIterator(pk4 owner, Iterator<Integer> numberIterator, Iterator<String> stringIterator) {
        this.numberIterator = numberIterator;
        this.stringIterator = stringIterator;
    }
}

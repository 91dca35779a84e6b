/*
 * Wraps a Kotlin sequence so that it can be iterated only once.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that hands out its iterator once; a second iteration throws IllegalStateException.
 */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {

    public final AtomicReference<Sequence<? extends T>> sequenceRef;

    public ConstrainedOnceSequence(Sequence<? extends T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet swaps the sequence out atomically. Even when two threads call iterator at the
        // same moment, one gets the wrapped iterator and the other throws.
        Sequence<? extends T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return (Iterator<T>) sequence.iterator();
    }
}

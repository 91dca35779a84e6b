/*
 * Adapts a Java Iterator into a Kotlin Sequence whose iterator() returns that same iterator on
 * every call. The result passes through constrainOnce, which wraps a sequence in
 * ConstrainedOnceSequence unless it already is one, so repeated calls add no extra layer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class SequenceUtilsKt {

    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return constrainOnce(new Sequence<T>() {

            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        });
    }

    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return sequence instanceof ConstrainedOnceSequence ? (Sequence<T>) sequence : new ConstrainedOnceSequence<>(sequence);
    }
}

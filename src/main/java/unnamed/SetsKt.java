/*
 * Turns small sets into compact read-only forms: size 0 gives the shared empty set, size 1 gives a
 * one-element set, and larger sizes return the input itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public class SetsKt {
    public final static <T> java.util.Set<T> optimizeReadOnlySet(java.util.Set<? extends T> receiver) {
        Intrinsics.checkNotNull(receiver, "<this>");
        switch (receiver.size()) {
            case 0: {
                receiver = SetsKt.emptySet();
                break;
            }
            case 1: {
                receiver = kotlin.collections.SetsKt.setOf(receiver.iterator().next());
                break;
            }
            default: {
                // do nothing...
            }
        }
        // For two or more elements the same instance comes back, so later changes to it stay
        // visible to the caller.
        return (java.util.Set) receiver;
    }

    public final static <T> java.util.Set<T> emptySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}

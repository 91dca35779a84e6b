package unnamed;

import java.util.Set;

public class SetsKt extends SetBuilders {
    public final static <T> java.util.Set<T> optimizeReadOnlySet(java.util.Set<? extends T> receiver) {
        Preconditions.checkNotNull(receiver, "<this>");
        // Empty and single-element sets are swapped for compact read-only forms; larger sets are
        // returned as given, not copied.
        switch (receiver.size()) {
            case 0: {
                receiver = SetsKt.emptySet();
                break;
            }
            case 1: {
                receiver = SetBuilders.setOf(receiver.iterator().next());
                break;
            }
            default: {
                // do nothing...
            }
        }
        return (java.util.Set) receiver;
    }

    public final static <T> java.util.Set<T> emptySet() {
        return (java.util.Set<T>)EmptySets.EMPTY_SET;
    }
}

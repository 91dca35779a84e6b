package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Lists {
    /** A new list holding each item mapped, in order. */
    public static <T, R> List<R> map(List<T> items, Function<? super T, ? extends R> mapper) {
        // Sized to the input. The result is a new mutable list, and null items are passed to the
        // mapper as they are.
        final List<R> mapped = new ArrayList<>(items.size());
        for (T item : items) {
            mapped.add(mapper.apply(item));
        }
        return mapped;
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList() under the name Loto's result rows call it by. */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * This is the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}

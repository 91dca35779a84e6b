package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's listOf(element) under the name the result rows call it by. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> List<T> singletonList2(T element) {
        return Collections.singletonList(element);
    }
}

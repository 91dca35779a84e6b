/*
 * Kotlin runtime helpers that build a null-checked single-element list and copy a typed array into
 * a plain Object array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionsJvmKt {
    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        // The Kotlin intrinsic throws, quoting the expression text, if the value is null.
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final <T> Object[] copyToObjectArray(T[] array, boolean reuseObjectArray) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // An array that already is an Object[] may be handed back unchanged
        if (reuseObjectArray && Intrinsics.areEqual(array.getClass(), Object[].class)) {
            return array;
        }
        // A new array with runtime type Object[] is made, so a String[] of length 3 becomes an
        // Object[] of length 3 that accepts any element.
        Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, this.size, Array<Any?>::class.java)");
        return copyOf;
    }
}

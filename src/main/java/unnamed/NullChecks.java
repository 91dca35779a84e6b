package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names Viking Lotto's result rows call them by. */
public final class NullChecks {
    private NullChecks() {
    }

    /** A parameter that must not be null. */
    public static void checkParameterNotNull(Object value, String name) {
        // Throws a NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A value read from elsewhere that must not be null. */
    public static void checkValueNotNull(Object value, String expression) {
        // Throws a NullPointerException naming the expression when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

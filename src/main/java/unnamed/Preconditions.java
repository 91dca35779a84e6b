package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names Loto's result rows call them by. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A parameter that must not be null. */
    public static void requireNotNull(Object value, String name) {
        // Throws if value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A value read from elsewhere that must not be null. */
    public static void checkNotNull(Object value, String expression) {
        // The same check for a value returned by a call; the expression text goes into the
        // exception message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

/*
 * Wraps an exception as a Result2.Failure and later rethrows it from such a result; any other
 * value passes throwIfFailed without effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHelper {

    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result2.Failure(exception);
    }

    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof Result2.Failure) {

                throw ((Result2.Failure) result).exception;

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets checked exceptions escape without being declared; this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
        throw (T) exception;
    }
}

/*
 * Holds either a success value or a Failure that wraps a Throwable, in a single untyped field.
 * isSuccess, isFailure and exceptionOrNull each work by testing whether that field is a Failure.
 */
package unnamed

@Suppress("NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
public inline class Result2<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : java.io.Serializable {

    public companion object

    public val isSuccess: Boolean get() = value !is Failure

    public val isFailure: Boolean get() = value is Failure

    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Represents encapsulated result of a failure.
     */
    public class Failure(
        @JvmField
        public val exception: Throwable
    ) : java.io.Serializable {

        /**
         * Two failures are equal when their exceptions are equal, which matches hashCode below.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}

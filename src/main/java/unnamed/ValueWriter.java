package unnamed;

import java.io.IOException;

/**
 * Writes a value in the given context.
 *
 * @param <TValue>   The type of the value.
 * @param <TContext> The type of the context.
 */
public interface ValueWriter<TValue, TContext> {

    /**
     * Write a value.
     *
     * @param value   The value.
     * @param context The context.
     * @throws IOException if the write failed.
     */
    void write(final TValue value, final TContext context) throws IOException;
}

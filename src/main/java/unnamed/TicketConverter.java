/*
 * Narrows ValueWriter to writing T values through a Firebase ValueEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

public interface TicketConverter<T> extends ValueWriter<T, ValueEncoderContext> {}

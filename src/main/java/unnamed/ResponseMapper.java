/*
 * A ValueWriter for R that writes into Firebase's ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface ResponseMapper<R> extends ValueWriter<R, ObjectEncoderContext> {
}

package unnamed;

import java.io.IOException;

/**
 * Receives the fields of the object being encoded.
 */
public interface EncoderContext {
    /**
     * Returns a context, so several add calls can be chained.
     */
    EncoderContext add(EncoderFieldDescriptor field, Object value) throws IOException;
}

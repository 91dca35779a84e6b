package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Encodes objects into an output stream using the registered value encoders, type encoders and
 * a fallback encoder.
 */
public final class ObjectEncoder {
    public final Map<Class<?>, ResponseMapper<?>> valueEncoders;
    public final Map<Class<?>, TicketConverter<?>> typeEncoders;
    public final ResponseMapper<Object> fallbackEncoder;

    public ObjectEncoder(Map<Class<?>, ResponseMapper<?>> valueEncoders, Map<Class<?>, TicketConverter<?>> typeEncoders, ResponseMapper<Object> fallbackEncoder) {
        // The maps are stored as given, so later changes made by the caller are seen by encode.
        this.valueEncoders = valueEncoders;
        this.typeEncoders = typeEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Encodes the object and writes it to the output stream.
     *
     * @param o   data to be encoded
     * @param out output stream
     */
    public final void encode(Object o, OutputStream out) throws IOException {
        // A new EncodingContext is made for each call, so no encoding state carries over between
        // calls.
        new EncodingContext(out, valueEncoders, typeEncoders, fallbackEncoder).encode(o);
    }
}

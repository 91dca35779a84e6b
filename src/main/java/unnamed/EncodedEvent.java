/*
 * AutoValue value type that bundles an event with its encoding, payload transformer, priority and
 * backend name. encode applies the transformer to the event's wrapped value to produce the bytes
 * to send. Instances are built through the generated builder.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EncodedEvent {
    public abstract PrioritizedValue<?> getEvent();

    public abstract Encoding getEncoding();

    public abstract Transformer<?, byte[]> getTransform();

    public abstract Priority getPriority();

    public abstract String getBackendName();

    public byte[] encode() {
        // The raw cast is needed because the transformer's input type is a wildcard, so a
        // transformer that cannot accept the value's runtime type fails with a ClassCastException.
        return (byte[]) ((Transformer) getTransform()).apply(getEvent().getValue());
    }

    public static Builder builder() {
        return new AutoValue_EncodedEvent.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setEvent(PrioritizedValue<?> event);

        public abstract Builder setEncoding(Encoding encoding);

        public abstract Builder setTransform(Transformer<?, byte[]> transform);

        public abstract Builder setPriority(Priority priority);

        public abstract Builder setBackendName(String name);

        /**
         * None of the properties is marked nullable, so the generated build throws if any of the
         * five setters was not called.
         */
        public abstract EncodedEvent build();

    }
}

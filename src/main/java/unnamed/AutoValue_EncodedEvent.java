/*
 * Immutable carrier of an event, its encoding, the transformer that turns it into bytes, its
 * priority and a backend name. Instances come only from the nested Builder. Each setter stores one
 * field and returns the builder for chaining, and build() checks that all five fields are set
 * before it calls the private constructor. This class defines no equals, hashCode or toString of
 * its own, unlike the other value classes beside it.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;

/**
 * The value class of {@link EncodedEvent} and its builder (what AutoValue generates for it).
 */
final class AutoValue_EncodedEvent extends EncodedEvent {
    private final PrioritizedValue<?> event;
    private final Encoding encoding;
    private final Transformer<?, byte[]> transform;
    private final Priority priority;
    private final String backendName;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected every null
     * argument.
     */
    private AutoValue_EncodedEvent(PrioritizedValue<?> event, Encoding encoding, Transformer<?, byte[]> transform, Priority priority, String backendName) {
        this.event = event;
        this.encoding = encoding;
        this.transform = transform;
        this.priority = priority;
        this.backendName = backendName;
    }

    @Override
    public PrioritizedValue<?> getEvent() {
        return event;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    @Override
    public Transformer<?, byte[]> getTransform() {
        return transform;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    /**
     * Every field starts null. A setter may be called again to overwrite a value, and nothing is
     * checked until build().
     */
    static final class Builder extends EncodedEvent.Builder {
        private PrioritizedValue<?> event;
        private Encoding encoding;
        private Transformer<?, byte[]> transform;
        private Priority priority;
        private String backendName;

        @Override
        public EncodedEvent.Builder setEvent(PrioritizedValue<?> event) {
            this.event = event;
            return this;
        }

        @Override
        public EncodedEvent.Builder setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        @Override
        public EncodedEvent.Builder setTransform(Transformer<?, byte[]> transform) {
            this.transform = transform;
            return this;
        }

        @Override
        public EncodedEvent.Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public EncodedEvent.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public EncodedEvent build() {
            // Adds the name of each unset property in a fixed order, so one exception lists them
            // all. For example, with only event and encoding set, the message is "Missing required
            // properties: transform priority backendName".
            String missing = "";
            if (event == null) missing += " event";
            if (encoding == null) missing += " encoding";
            if (transform == null) missing += " transform";
            if (priority == null) missing += " priority";
            if (backendName == null) missing += " backendName";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its values afterwards, so calling build() again gives another
            // instance with the same fields.
            return new AutoValue_EncodedEvent(event, encoding, transform, priority, backendName);
        }
    }
}

/*
 * Immutable record of a timestamp, a TransportContext source and EventInternal metadata. source
 * and metadata must be non-null. The timestamp is assigned before the null checks, but a failed
 * check throws from the constructor, so no instance escapes. Equality and hashing use all three
 * fields, with the long timestamp folded into an int.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * The value class of {@link TimestampedValue} (what AutoValue generates for it).
 */
final class AutoValue_TimestampedValue extends TimestampedValue {
    private final long timestamp;
    private final TransportContext source;
    private final EventInternal metadata;

    /**
     * Because of the check order, a null source is reported even when metadata is null as well.
     */
    AutoValue_TimestampedValue(long timestamp, TransportContext source, EventInternal metadata) {
        this.timestamp = timestamp;
        if (source == null) {
            throw new NullPointerException("Null source");
        }
        this.source = source;
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        this.metadata = metadata;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public TransportContext getSource() {
        return source;
    }

    @Override
    public EventInternal getMetadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimestampedValue)) {
            return false;
        }
        TimestampedValue that = (TimestampedValue) o;
        return timestamp == that.getTimestamp() && source.equals(that.getSource()) && metadata.equals(that.getMetadata());
    }

    @Override
    public int hashCode() {
        // Example: timestamp -1 (all bits set). (-1 >>> 32) is 0xFFFFFFFF, and XOR with -1 clears
        // the low half, so the int cast gives 0 and the seed is 1000003.
        int h = 1000003 ^ (int) ((timestamp >>> 32) ^ timestamp);
        h = h * 1000003 ^ source.hashCode();
        return h * 1000003 ^ metadata.hashCode();
    }

    @Override
    public String toString() {
        return "TimestampedValue{timestamp=" + timestamp + ", source=" + source + ", metadata=" + metadata + "}";
    }
}

package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimestampedValue {
    public abstract long getTimestamp();

    public abstract nv3 getSource();

    public abstract bo0 getMetadata();

    /**
     * The concrete class is wc; the arguments are passed in the same order.
     */
    public static TimestampedValue create(long timestamp, nv3 source, bo0 metadata) {
        return new wc(timestamp, source, metadata);
    }
}

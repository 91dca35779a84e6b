package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimestampedValue {
    public abstract long getTimestamp();

    public abstract TransportContext getSource();

    public abstract EventInternal getMetadata();

    /**
     * The concrete class is AutoValue_TimestampedValue; the arguments are passed in the same order.
     */
    public static TimestampedValue create(long timestamp, TransportContext source, EventInternal metadata) {
        return new AutoValue_TimestampedValue(timestamp, source, metadata);
    }
}

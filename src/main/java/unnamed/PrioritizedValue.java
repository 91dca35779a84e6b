/*
 * AutoValue type that pairs a value with a Priority and an order that may be null. Both factories
 * leave the order null and differ only in priority: VERY_LOW or HIGHEST.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedValue<T> {

    @Nullable
    public abstract Integer getOrder();

    public abstract T getValue();

    public abstract Priority getPriority();

    public static <T> PrioritizedValue<T> lowPriority(T value) {
        return new AutoValue_PrioritizedValue<>(null, value, Priority.VERY_LOW);
    }

    public static <T> PrioritizedValue<T> highPriority(T value) {
        return new AutoValue_PrioritizedValue<>(null, value, Priority.HIGHEST);
    }
}

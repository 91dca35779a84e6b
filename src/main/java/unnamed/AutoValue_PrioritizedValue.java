/*
 * Immutable triple of an optional order, a required value and a required priority. Only order may
 * be null, so equals treats two null orders as equal and hashCode maps a null order to 0. value
 * and priority are null-checked in the constructor and compared directly.
 */
package unnamed;

import com.google.android.datatransport.Priority;

/**
 * The value class of {@link PrioritizedValue} (what AutoValue generates for it).
 */
final class AutoValue_PrioritizedValue<T> extends PrioritizedValue<T> {
    private final Integer order;
    private final T value;
    private final Priority priority;

    AutoValue_PrioritizedValue(Integer order, T value, Priority priority) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.order = order;
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrioritizedValue)) {
            return false;
        }
        PrioritizedValue<?> that = (PrioritizedValue<?>) o;
        // The null-safe comparison covers order only: a null order matches only another null
        // order.
        return (order == null ? that.getOrder() == null : order.equals(that.getOrder()))
                && value.equals(that.getValue()) && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Seeding with 1000003 is the same first step as 1 * 1000003 ^ x. With a null order the
        // seed is just 1000003.
        int h = 1000003 ^ (order == null ? 0 : order.hashCode());
        h = h * 1000003 ^ value.hashCode();
        return h * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "PrioritizedValue{order=" + order + ", value=" + value + ", priority=" + priority + "}";
    }
}

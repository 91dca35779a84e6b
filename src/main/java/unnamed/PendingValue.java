/*
 * Mutable holder of a state, a payload and a timestamp, tied to an Owner that must not be null.
 */
package unnamed;

import java.util.Objects;

public final class PendingValue {
    public int state;
    public Object payload;
    public long timestamp;
    public final Owner owner;

    public PendingValue(Owner owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}

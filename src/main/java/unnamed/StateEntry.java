package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of a StateHistory: a message, a number and optional state data.
 */
public final class StateEntry implements Cloneable {
    public final String message;
    public final long data;
    /**
     * May be null. clone keeps a null map null.
     */
    public final Map<String, Object> stateData;

    /**
     * Keeps the given map itself, not a copy, so the caller's later changes to it show in this
     * entry.
     */
    public StateEntry(String message, long data, Map<String, Object> stateData) {
        this.message = message;
        this.data = data;
        this.stateData = stateData;
    }

    /**
     * The copy gets its own map, so changes to one entry's state data do not reach the other.
     */
    @Override
    public StateEntry clone() {
        return new StateEntry(message, data, stateData == null ? null : new HashMap<>(stateData));
    }
}

/*
 * Keeps a current StateEntry, a snapshot and a list of added entries. Construction with an entry,
 * and resetTo, set current and store a clone of it as the snapshot. resetTo also empties the list,
 * while addEntry appends a new StateEntry built from its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StateHistory {
    public StateEntry current;
    public final List<StateEntry> history;
    public StateEntry snapshot;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy's snapshot is a fresh clone of this object's current entry, not a copy of this
        // object's snapshot; current and each listed entry are cloned.
        StateHistory stateHistory = new StateHistory(this.current.clone());
        java.util.Iterator<StateEntry> iterator = this.history.iterator();
        while (iterator.hasNext()) {
            stateHistory.history.add(iterator.next().clone());
        }
        return stateHistory;
    }

    public StateHistory(StateEntry initialState) {
        this.current = initialState;
        this.snapshot = initialState.clone();
        this.history = new ArrayList<>();
    }

    public final StateEntry getCurrent() {
        return this.current;
    }

    public StateHistory() {
        // Current and snapshot are separate entries with an empty message, 0 and a null map, not
        // clones of one another.
        this.current = new StateEntry("", 0L, null);
        this.snapshot = new StateEntry("", 0L, null);
        this.history = new ArrayList<>();
    }

    public final StateEntry getSnapshot() {
        return this.snapshot;
    }

    /**
     * Stores the given entry as is, without the clone that the constructor and resetTo make.
     */
    public final void setSnapshot(StateEntry newSnapshot) {
        this.snapshot = newSnapshot;
    }

    /**
     * Returns the live list, so changes by callers change this history.
     */
    public final List<StateEntry> getHistory() {
        return this.history;
    }

    public final void addEntry(String message, long data, Map<String, Object> stateData) {
        List<StateEntry> list = this.history;
        list.add(new StateEntry(message, data, stateData));
    }

    public final void resetTo(StateEntry newVal) {
        this.current = newVal;
        this.snapshot = newVal.clone();
        this.history.clear();
    }
}

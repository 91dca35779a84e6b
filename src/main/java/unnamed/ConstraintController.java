package unnamed;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * A work constraint backed by a tracker of state T: says which work specs carry the constraint and
 * whether a given state keeps them waiting.
 */
public abstract class ConstraintController<T> {

    public final ConstraintTracker<T> tracker;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Says whether the work spec declares this constraint at all.
     */
    public abstract boolean hasCapability(WorkSpec record);

    public abstract boolean isConditionMet(T state);
}

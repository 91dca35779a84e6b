package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * A lifecycle step kept until the delegate exists, then replayed on it.
 */
public interface Action {
    int getActionType();

    void restoreState(LifecycleDelegate delegate);
}

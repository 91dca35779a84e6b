package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Holds the lifecycle delegate once it has been created.
 */
public class StateHost {
    public LifecycleDelegate delegate;

    /**
     * Returns null while no delegate has been set.
     */
    public static LifecycleDelegate getStore(StateHost host) {
        return host.delegate;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * The lifecycle step a host fragment has reached (0 none, 1 created, 2 started, 3 resumed,
 * 4 stopped, 5 destroyed) and the state it was created with.
 */
public class LifecycleFragment {
    /**
     * One of 0 to 5 as listed above. It starts at 0, none, and savedBundle starts null.
     */
    public int state;
    public Bundle savedBundle;

    public static int getState(LifecycleFragment fragment) {
        return fragment.state;
    }

    public static Bundle getSavedBundle(LifecycleFragment fragment) {
        return fragment.savedBundle;
    }
}

package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Tells the measurement service that an activity was resumed.
 */
public final class ActivityResumedTask extends MeasurementTask {
    public final ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleListener listener, Activity activity) {
        // The true flag goes to MeasurementTask as it stands.
        super(listener.manager, true);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if getService returns null. The activity
        // crosses the call wrapped in an ObjectWrapper.
        Preconditions.checkNotNull(MeasurementClient.getService(listener.manager)).onActivityResumed(ObjectWrapper.wrap(activity), timestamp);
    }
}

package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Tells the measurement service that an activity was destroyed.
 */
public final class ActivityDestroyedTask extends MeasurementTask {
    public final ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityDestroyedTask(ActivityLifecycleListener listener, Activity activity) {
        super(listener.manager, true);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null service from the manager throws NullPointerException. The timestamp sent comes
        // from MeasurementTask and is not read at this point.
        Preconditions.checkNotNull(MeasurementClient.getService(listener.manager)).onActivityDestroyed(ObjectWrapper.wrap(activity), timestamp);
    }
}

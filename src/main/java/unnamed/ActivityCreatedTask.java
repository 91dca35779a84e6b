package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Tells the measurement service that an activity was created.
 */
public final class ActivityCreatedTask extends MeasurementTask {
    public final ActivityLifecycleListener listener;
    public final Bundle savedInstanceState;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleListener listener, Bundle savedInstanceState, Activity activity) {
        super(listener.manager, true);
        this.listener = listener;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null service throws NullPointerException. The activity crosses the binder wrapped in
        // an ObjectWrapper, and savedInstanceState, even when null, is passed on unchanged.
        Preconditions.checkNotNull(MeasurementClient.getService(listener.manager)).onActivityCreated(ObjectWrapper.wrap(activity), savedInstanceState, timestamp);
    }
}

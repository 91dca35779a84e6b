/*
 * A measurement task that, when executed, forwards an activity's save-instance-state event to the
 * remote measurement service, passing along the wrapped activity, the bundle receiver and the
 * task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivitySaveStateStub extends MeasurementTask {
    public final ActivityLifecycleListener delegate;
    public final BundleReceiver saveState;
    public final Activity activity;

    public ActivitySaveStateStub(ActivityLifecycleListener activityLifecycleListener, Activity activity, BundleReceiver bundle) {
        super(activityLifecycleListener.manager, true);
        this.delegate = activityLifecycleListener;
        this.activity = activity;
        this.saveState = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if the manager has no service yet, so the event fails loudly instead
        // of being dropped. ObjectWrapper wraps the activity for the remote call.
        Preconditions.checkNotNull(MeasurementClient.getService(this.delegate.manager)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.saveState, this.timestamp);
    }
}

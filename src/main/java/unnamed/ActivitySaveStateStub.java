package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivitySaveStateStub extends PendingCall {
    public final ActivityLifecycleListener delegate;
    public final Bundle saveState;
    public final Activity activity;

    public ActivitySaveStateStub(ActivityLifecycleListener activityLifecycleListener, Activity activity, Bundle bundle) {
        super(activityLifecycleListener.manager, true);
        this.delegate = activityLifecycleListener;
        this.activity = activity;
        this.saveState = bundle;
    }

    @Override
    public final void saveActivityState() throws RemoteException {
        // The service is null-checked first. The activity goes across wrapped, along with the
        // stored bundle and this call's timestamp.
        Preconditions2.checkNotNull(MeasurementManager.getService(this.delegate.manager)).onActivitySaveInstanceState(WrappedObject.wrap(this.activity), this.saveState, this.timestamp);
    }
}

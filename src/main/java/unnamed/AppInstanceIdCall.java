/*
 * Task that asks the measurement service of the owning client for its cached app instance id; the
 * listener is passed to the service, and it receives null instead when the task fails.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class AppInstanceIdCall extends MeasurementTask {
    public final MeasurementClient owner;

    public final BundleReceiver listener;

    public AppInstanceIdCall(MeasurementClient owner, BundleReceiver listener) {
        super(owner, true);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull makes execute throw when the client has no service, so the call never
        // reaches a null service.
        Preconditions.checkNotNull(
                MeasurementClient.getService(owner)).getCachedAppInstanceId(listener);
    }

    @Override
    public final void notifyFailure() {
        // 用空返回
        listener.send(null);
    }
}

/*
 * Queues a measurement call that asks for the maximum user properties of one app name and delivers
 * the answer to the callback; if the task fails, the callback gets null instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class GetMaxUserPropertiesTask extends MeasurementTask {
    public final BundleReceiver callback;
    public final String appName;
    public final MeasurementClient client;

    public GetMaxUserPropertiesTask(MeasurementClient appMeasurementDynamiteService, String appName, BundleReceiver callback) {
        super(appMeasurementDynamiteService, true);
        this.client = appMeasurementDynamiteService;
        this.appName = appName;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws when the client has no service, so the call is made only on a
        // service that is present.
        Preconditions.checkNotNull(MeasurementClient.getService(this.client)).getMaxUserProperties(this.appName, this.callback);
    }

    @Override
    public final void notifyFailure() {
        this.callback.send(null);
    }
}

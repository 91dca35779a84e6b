/*
 * Asks the connected measurement service to reset data for the given request. An error is logged
 * when no service is connected or when the remote call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class ResetDataRunnable implements Runnable {

    public final EventService owner;

    public final zzp request;

    public ResetDataRunnable(EventService owner, zzp request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        MeasurementService service = EventService.getService(owner);
        // With no service, it logs and returns early and never reaches the disconnect at the end.
        if (service == null) {
            owner.app.getLogger().error().log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            Preconditions2.checkNotNull(request);
            service.resetData(request);
        } catch (RemoteException e) {
            owner.app.getLogger().error().log("Failed to reset data on the service: remote exception", e);
        }
        // Reached after a successful reset and also after a caught RemoteException.
        EventService.disconnectService(owner);
    }
}

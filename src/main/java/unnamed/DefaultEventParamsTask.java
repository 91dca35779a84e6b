/*
 * Runnable that forwards a bundle of default event parameters, together with params, to the
 * service obtained from the owner, logging an error instead of throwing when no service is
 * available or the remote call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class DefaultEventParamsTask implements Runnable {
    public final EventService owner;
    public final zzp params;
    public final Bundle bundle;

    @Override
    public final void run() {
        MeasurementService service = EventService.getService(this.owner);
        if (service == null) {
            this.owner.host.getLogger().error().log("Failed to send default event parameters to service");
        } else {
            try {
                Preconditions2.checkNotNull(this.params);
                service.sendDefaultEventParameters(this.bundle, this.params);
            } catch (RemoteException e) {
                // The remote failure is logged with its exception and not rethrown, so run returns
                // normally.
                this.owner.host.getLogger().error().logWithValue("Failed to send default event parameters to service", e);
            }
        }
    }

    public DefaultEventParamsTask(EventService owner, zzp params, Bundle bundle) {
        this.owner = owner;
        this.params = params;
        this.bundle = bundle;
    }
}

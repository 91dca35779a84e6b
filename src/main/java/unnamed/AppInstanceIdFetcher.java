/*
 * Fetches an app instance id from the measurement service and returns it through a shared
 * AtomicReference that another thread waits on. The whole run holds the reference's monitor. It
 * sets the result, stores a non-null id in both the identity store and the preferences, then calls
 * notify to wake the waiter. Every exit path notifies: success, an unavailable service, denied
 * consent, a RemoteException and any other throwable.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final zzp appInfo;
    public final AtomicReference instanceIdRef;
    public final EventService service;

    public AppInstanceIdFetcher(EventService eventService, AtomicReference atomicReference, zzp appInfo) {
        this.service = eventService;
        this.instanceIdRef = atomicReference;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // notify may only be called while this monitor is held, so the lock must cover every exit
        // below.
        synchronized (this.instanceIdRef) {
            try {
                try {
                    if (this.service.host.getPreferences().getConsentSettings().isAnalyticsStorageGranted()) {
                        MeasurementService measurementService = EventService.getServiceInterface(this.service);
                        // When the service is missing, the reference is left unchanged, so the
                        // waiter sees whatever value it held before.
                        if (measurementService == null) {
                            this.service.host.getLog().error().log("Failed to get app instance id");
                            this.instanceIdRef.notify();
                            return;
                        }
                        Preconditions2.checkNotNull(this.appInfo);
                        this.instanceIdRef.set(measurementService.getAppInstanceId(this.appInfo));
                        String appInstanceId = (String) this.instanceIdRef.get();
                        // A null id from the service still lands in the reference, but the stored
                        // id is left untouched.
                        if (appInstanceId != null) {
                            this.service.host.getIdentityStore().setAppInstanceId(appInstanceId);
                            this.service.host.getPreferences().appInstanceId.set(appInstanceId);
                        }
                        EventService.onServiceCalled(this.service);
                        AtomicReference reference = this.instanceIdRef;
                        reference.notify();
                        return;
                    }
                    // With consent denied, the stored id is cleared in both places and the
                    // reference is set to null before the waiter wakes.
                    this.service.host.getLog().info().log("Analytics storage consent denied; will not get app instance id");
                    this.service.host.getIdentityStore().setAppInstanceId(null);
                    this.service.host.getPreferences().appInstanceId.set(null);
                    this.instanceIdRef.set(null);
                    AtomicReference reference = this.instanceIdRef;
                    reference.notify();
                } catch (RemoteException e) {
                    this.service.host.getLog().error().log("Failed to get app instance id", e);
                    AtomicReference reference = this.instanceIdRef;
                    reference.notify();
                }
            } catch (Throwable throwable) {
                AtomicReference reference = this.instanceIdRef;
                reference.notify();
                throw throwable;
            }
        }
    }
}

/*
 * Runnable that captures an event with its app id, origin and flag. When run, it passes them
 * unchanged to the event handler reached through the service's field a. The dispatch therefore
 * happens on whatever thread executes the task, not on the one that built it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;

    public final EventParcel event;

    public final String appId;

    public final String origin;

    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        this.service.a.getEventHandler().dispatch(this.event, this.appId, this.origin, this.flag);
    }

    public ServiceTask(AppMeasurementDynamiteService service, EventParcel event, String appId, String origin, boolean flag) {
        this.service = service;
        this.event = event;
        this.appId = appId;
        this.origin = origin;
        this.flag = flag;
    }
}

/*
 * Queues a logEvent call to the measurement service with the event name, origin, parameter bundle,
 * the internal and realtime flags, and an event time. The time is the explicit timestamp when one
 * was given, or else the task's creation time.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class LogEventRunnable extends MeasurementTask {
    public final Long timestamp;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final MeasurementClient client;

    public LogEventRunnable(MeasurementClient appMeasurementDynamiteService, Long timestamp, String eventName, String origin, Bundle params, boolean isInternal, boolean isRealtime) {
        super(appMeasurementDynamiteService, true);
        this.client = appMeasurementDynamiteService;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
    }

    @Override
    public final void execute() throws RemoteException {
        long eventTime;
        Long explicitTimestamp = this.timestamp;
        // Without an explicit timestamp the task's own creation time is used.
        if (explicitTimestamp == null) {
            eventTime = creationTime;
        } else {
            eventTime = explicitTimestamp.longValue();
        }
        // checkNotNull throws when the client has no service; every field is passed through
        // unchanged, with eventTime last.
        Preconditions.checkNotNull(MeasurementClient.getService(this.client)).logEvent(this.eventName, this.origin, this.params, this.isInternal, this.isRealtime, eventTime);
    }
}

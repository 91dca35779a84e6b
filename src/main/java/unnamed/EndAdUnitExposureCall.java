/*
 * Task that tells the measurement service of the owning client that exposure of the given ad unit
 * has ended, passing the timestamp field inherited from MeasurementTask.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class EndAdUnitExposureCall extends MeasurementTask {
    public final MeasurementClient owner;

    public final String adUnitId;

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull makes execute throw when the client has no service.
        Preconditions.checkNotNull(
                MeasurementClient.getService(owner)).endAdUnitExposure(
                    adUnitId, timestamp);
    }

    public EndAdUnitExposureCall(MeasurementClient owner, String adUnitId) {
        super(owner, true);
        this.owner = owner;
        this.adUnitId = adUnitId;
    }
}

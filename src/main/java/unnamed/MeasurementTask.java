package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

/**
 * One call to the measurement service, stamped when it is made; a failed call is reported
 * through {@link #notifyFailure}.
 */
public abstract class MeasurementTask implements Runnable {
    /**
     * Wall-clock time when the call was created.
     */
    public final long creationTime = System.currentTimeMillis();
    /**
     * Time since boot, unaffected by clock changes, so it is suitable for measuring delays.
     */
    public final long timestamp = SystemClock.elapsedRealtime();
    public final MeasurementClient client;
    public final boolean reportErrors;

    public MeasurementTask(MeasurementClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void execute() throws RemoteException;

    /**
     * Does nothing by default; subclasses override it to report the failure.
     */
    public void notifyFailure() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            notifyFailure();
        }
    }
}

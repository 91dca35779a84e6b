/*
 * Captures the arguments of one Dispatcher.dispatch call so the call can be queued as a Runnable
 * and performed later. run forwards the five stored values unchanged and passes null as the last
 * argument.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final Dispatcher presenter;

    public final Entry instantiationTimestamp;

    public final Entry old;

    public final long timestamp;

    public final boolean error;

    public DispatchRunnable(Dispatcher presenter, Entry instantiationTimestamp, Entry old, long timestamp, boolean error) {
        this.presenter = presenter;
        this.instantiationTimestamp = instantiationTimestamp;
        this.old = old;
        this.timestamp = timestamp;
        this.error = error;
    }

    @Override
    public final void run() {
        Dispatcher.dispatch(presenter, this.instantiationTimestamp, this.old, this.timestamp, this.error, null);
    }
}

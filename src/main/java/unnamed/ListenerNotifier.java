package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Runnable that delivers a finished Google Play services Task to whatever listener a
 * ListenerHolder currently holds.
 */
public final class ListenerNotifier implements Runnable {
    public final ListenerHolder owner;
    public final Task result;

    public ListenerNotifier(ListenerHolder owner, Task result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // The listener is read and called under the owner's lock, so any code synchronized on that
        // lock waits until onComplete returns; a null listener means nothing is notified.
        synchronized (ListenerHolder.getLock(owner)) {
            if (ListenerHolder.getListener(owner) == null) {
                return;
            }

            ListenerHolder.getListener(owner)
                    .onComplete(result);
        }
    }
}

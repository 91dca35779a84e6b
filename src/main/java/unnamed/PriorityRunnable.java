/*
 * Sets the current thread's priority through android.os.Process, then runs the wrapped task on
 * that same thread.
 */
package unnamed;

import android.os.Process;

/**
 * Runs the wrapped runnable after setting the thread's priority.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // The thread keeps this priority after run returns, so later work on the same thread runs
        // at it too.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}

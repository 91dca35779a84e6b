/*
 * Shared, reference-counted background thread for camera tasks. openAndPost raises the count and
 * posts a task, and ensureHandler starts the HandlerThread on first use. close lowers the count
 * and quits the thread when the count reaches zero. Every read or change of the count, thread and
 * handler happens under one lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;
    public final Object lock = new Object();
    /**
     * Number of users that have opened and not yet closed; the thread is only started while this
     * is above zero.
     */
    public int openCount = 0;
    public Handler handler;
    public HandlerThread thread;

    public static CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    public final void ensureHandler() {
        synchronized (this.lock) {
            if (this.handler == null) {
                // With no open user, no close would ever bring the count to zero and stop a new
                // thread, so posting is refused.
                if (this.openCount > 0) {
                    HandlerThread handlerThread = new HandlerThread("CameraThread");
                    this.thread = handlerThread;
                    handlerThread.start();
                    this.handler = new Handler(this.thread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    public void close() {
        synchronized (this.lock) {
            this.openCount--;
            // Only the last close stops the thread; a later openAndPost starts a fresh one through
            // ensureHandler.
            if (this.openCount == 0) {
                stopThread();
            }
        }
    }

    public void post(Runnable command) {
        synchronized (this.lock) {
            ensureHandler();
            this.handler.post(command);
        }
    }

    public void openAndPost(Runnable command) {
        synchronized (this.lock) {
            this.openCount++;
            // The count is raised before posting so ensureHandler sees an open user. Java monitors
            // are reentrant, so the nested synchronized calls do not block.
            post(command);
        }
    }

    public final void stopThread() {
        synchronized (this.lock) {
            // quit discards tasks that are still queued, so work posted just before the last close
            // may not run.
            this.thread.quit();
            this.thread = null;
            this.handler = null;
        }
    }
}

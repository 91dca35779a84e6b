package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Posts a task every intervalMs (33 ms by default) until stopped, on the caller's looper or on its
 * own HandlerThread.
 */
public class Repeater {

    public volatile boolean running = false;
    public int intervalMs = 33;
    public boolean useThread = false;
    public HandlerThread repeatThread;
    public Handler handler;
    public RepeatTask repeatTask = new RepeatTask();
    public Listener listener;

    public Repeater() {
        this(true);
    }


    public Repeater(boolean blockUI) {
        //Handler has to be initialized on a thread with a looper (UI Thread)
        //but the initialization of the Repeater can be done from any thread
        if(blockUI) {
            // new Handler() binds to the calling thread's looper, so this constructor must run on
            // a looper thread.
            handler = new Handler();
        } else {
            useThread = true;
        }
    }

    public void start2() {
        // Repeated starts are ignored while running, so ticks never get scheduled twice.
        if (running) {
            return;
        }
        running = true;

        if (useThread) { //A HandlerThread has to be initialized and stopped on the same thread

            repeatThread = new HandlerThread("ExoMedia_Repeater_HandlerThread");
            repeatThread.start();
            handler = new Handler(repeatThread.getLooper());
        }

        repeatTask.postNext();
    }

    public void stop() {
        // Quitting the thread drops its pending ticks; on the caller's looper a tick already
        // posted still runs once and then sees running false.
        if (repeatThread != null) repeatThread.quit();
        running = false;
    }

    /**
     * Repeating ticks. Every interval, onTick() is called on the listener
     */
    public class RepeatTask implements Runnable {

        @Override
        public void run() {
            if (listener != null) listener.onTick();
            // Checked after the tick so a listener that calls stop ends the loop.
            if (running) {

                postNext();
            }
        }

        public void postNext() {
            handler.postDelayed(repeatTask, intervalMs);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setIntervalMs(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public interface Listener {
        void onTick();
    }
}

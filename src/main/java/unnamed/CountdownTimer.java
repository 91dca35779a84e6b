/*
 * Shows the time left until a target moment as hh:mm:ss, refreshing once a second through a
 * main-thread Handler, and calls the listener when the remaining seconds reach zero. start sets
 * the target and restarts the tick chain; stop removes the pending tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.Locale;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

/**
 * Counts down to a draw on a timer bar, once a second, and tells its listener when the time is up.
 */
public class CountdownTimer {

    public interface Listener {
        void onFinished();
    }

    public final TimerBarView timerBar;
    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ZonedDateTime target;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A target in the past clamps to zero, so it shows 00:00:00 and finishes at once. For
            // example, 3725 seconds left shows 01:02:05.
            long seconds = Math.max(0, Duration.between(ZonedDateTime.now(), target).getSeconds());
            timerBar.setTimerText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            if (seconds == 0) {
                if (listener != null) {
                    listener.onFinished();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTimer(TimerBarView timerBar, Listener listener) {
        this.timerBar = timerBar;
        this.listener = listener;
    }

    public void start(ZonedDateTime target) {
        this.target = target;
        // Removing any queued tick first keeps a restart from running two tick chains side by
        // side.
        handler.removeCallbacks(tick);
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}

package unnamed;

import android.os.SystemClock;

/**
 * Clock source delegating to the Android OS's {@link SystemClock} method.
 */
public class SystemClockSource implements TimeSource {

    @Override
    public long elapsedRealtimeMs() {
        // Time since boot, including deep sleep. It is not affected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}

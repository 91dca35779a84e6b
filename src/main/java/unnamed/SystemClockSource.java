package unnamed;

import android.os.SystemClock;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Clock source delegating to the Android OS's {@link SystemClock} method.
 */
public class SystemClockSource implements Clock {

    @Override
    public long getTime() {
        // Time since boot, including deep sleep. It is not affected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}

/*
 * Converts the time elapsed since a boot-relative nanosecond timestamp into fractional
 * milliseconds.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTimeUtil {
  public static final double nanosToMillis = 1.0 / Math.pow(10, 6);

  public static double elapsedMillis(long timeNanos) {
    // Example: a timestamp taken 2,500,000 ns ago yields 2.5.
    return (elapsedRealtimeNanos() - timeNanos) * nanosToMillis;
  }

  @TargetApi(17)
  public static long elapsedRealtimeNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }
}

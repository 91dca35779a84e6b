/*
 * Clock that reports wall-clock time as milliseconds since the Unix epoch.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public class SystemClock2 implements Clock {
  @Override
  public long getTime() {
    return System.currentTimeMillis();
  }
}

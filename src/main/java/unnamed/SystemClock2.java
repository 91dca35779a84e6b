package unnamed;

public class SystemClock2 implements TimeSource {
  @Override
  public long now() {
    // Wall-clock milliseconds, which can jump if the system clock changes.
    return System.currentTimeMillis();
  }
}

/*
 * Immutable value holding the wait in milliseconds before the next request, comparable with any
 * AbstractLogResponse by that wait.
 */
package unnamed;

public final class LogResponse extends AbstractLogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getter, so any AbstractLogResponse with the same wait is equal to this
    // one.
    if (o instanceof AbstractLogResponse) {
      AbstractLogResponse that = (AbstractLogResponse) o;
      return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the seed 1 by 1000003, then XORs in the wait folded with its high 32 bits and
    // truncates; for example, a wait of 5 gives 1000003 ^ 5 = 1000006.
    long n = 1000003L;
    long h = 1L;
    h *= n;
    h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return (int) h;
  }

  @Override
  public String toString() {
    return "LogResponse{"
         + "nextRequestWaitMillis=" + nextRequestWaitMillis
         + "}";
  }

}

/*
 * Unchecked exception carrying a result code, an int info value and a retry delay in milliseconds;
 * it sets no message or cause.
 */
package unnamed;

public final class RetryStateException extends IllegalStateException {
   public final long retryDelayMillis;
   public final ResultCode code;
   public final int info;

   public RetryStateException(ResultCode code, int info, long retryDelayMillis) {
      this.code = code;
      this.info = info;
      this.retryDelayMillis = retryDelayMillis;
   }
}

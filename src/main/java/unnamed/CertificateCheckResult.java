/*
 * Holds the outcome of a certificate check as a success flag with an optional message and cause.
 * All successes share the SUCCESS instance, while each failure is a new object.
 */
package unnamed;

import android.util.Log;

public class CertificateCheckResult {
   public static final CertificateCheckResult SUCCESS;
   public final Throwable cause;
   public final String message;
   public final boolean success;

   static {
      SUCCESS = new CertificateCheckResult(true, (String)null, (Throwable)null);
   }

   public CertificateCheckResult(boolean success, String message, Throwable cause) {
      this.success = success;
      this.message = message;
      this.cause = cause;
   }

   public static CertificateCheckResult failure(String message) {
      return new CertificateCheckResult(false, message, (Throwable)null);
   }

   public static CertificateCheckResult failureWithCause(String message, Throwable cause) {
      return new CertificateCheckResult(false, message, cause);
   }

   public static CertificateCheckResult success() {
      return SUCCESS;
   }

   public final void logDetails() {
      // Only failures are logged, and only when the tag is loggable at level 3. A cause, if set,
      // is passed along so its stack trace is logged too.
      if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
         if (this.cause != null) {
            Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
         } else {
            Log.d("GoogleCertificatesRslt", this.getMessage());
         }
      }
   }

   public String getMessage() {
      return this.message;
   }
}

/*
 * Returns the same hard-coded user-agent string on every call.
 */
package unnamed;

public final class UserAgentProvider {
   public static String userAgent() {
      return "okhttp/3.14.7";
   }
}

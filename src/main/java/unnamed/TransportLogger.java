/*
 * Wraps android.util.Log, prefixing each tag with "TransportRuntime." and formatting messages with
 * String.format before logging.
 */
package unnamed;

import android.util.Log;

public final class TransportLogger {

  public static String tagFor(String tag) {
    // For example, tag "Uploader" logs under "TransportRuntime.Uploader".
    return "TransportRuntime." + tag;
  }

  public static void logInfo(String tag, String msg) {
    Log.i(tagFor(tag), msg);
  }

  public static void debug(String tag, String msgFormat, Object... args) {
    Log.d(tagFor(tag), String.format(msgFormat, args));
  }

  public static void warn(String tag, String msgFormat, Object arg) {
    Log.w(tagFor(tag), String.format(msgFormat, arg));
  }

  public static void error(String tag, String msg, Throwable stackTrace) {
    Log.e(tagFor(tag), msg, stackTrace);
  }

  /**
   * A debug call with exactly one argument binds to this fixed-arity overload rather than the
   * varargs one; both format the same way.
   */
  public static void debug(String tag, String msgFormat, Object arg) {
    Log.d(tagFor(tag), String.format(msgFormat, arg));
  }
}

/*
 * Writes warnings and errors to Android's Log under one tag, and only when Log.isLoggable reports
 * that level enabled for the tag.
 */
package unnamed;

import android.util.Log;

/**
 * The crash reporter's logger, writing under the tag "FirebaseCrashlytics".
 */
public class LogFacade {
    public static final LogFacade DEFAULT_LOGGER = new LogFacade("FirebaseCrashlytics");
    public final String tag;

    public LogFacade(String tag) {
        this.tag = tag;
    }

    public static LogFacade getLogger() {
        return DEFAULT_LOGGER;
    }

    public void warn(String text) {
        if (Log.isLoggable(tag, Log.WARN)) {
            // No throwable is passed, so only the text is written.
            Log.w(tag, text, null);
        }
    }

    public void error(String text, Throwable throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, text, throwable);
        }
    }
}

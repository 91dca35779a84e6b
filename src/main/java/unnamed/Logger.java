/*
 * Static wrappers that pass the app's log messages straight to Timber at debug, warning or error
 * level; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import timber.log.Timber;

/**
 * The app's log, written through Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    /**
     * log writes at warning level, not debug, just like warn.
     */
    public static void log(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void log(Throwable throwable) {
        Timber.w(throwable);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Timber.e(throwable, message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * logException writes at error level with no message of its own.
     */
    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }
}

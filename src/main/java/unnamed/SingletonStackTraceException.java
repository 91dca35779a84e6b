/*
 * Returns one shared exception instance with an empty stack trace, or a new instance on each call
 * when SUREFIRE_RUN is true.
 */
package unnamed;

public final class SingletonStackTraceException extends LightweightException {
    public static final SingletonStackTraceException sharedInstance = new SingletonStackTraceException();

    static {
        // Runs once at class load, after the shared instance exists.
        sharedInstance.setStackTrace(EMPTY_STACK_TRACE);
    }

    public static SingletonStackTraceException getInstance() {
        return SUREFIRE_RUN ? new SingletonStackTraceException() : sharedInstance;
    }
}

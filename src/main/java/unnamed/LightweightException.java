package unnamed;

/**
 * Base class for exceptions that do not capture a stack trace.
 */
public abstract class LightweightException extends Exception {
  /** True when running under the Surefire test runner. */
  public static final boolean SUREFIRE_RUN = System.getProperty("surefire.test.class.path") != null;
  /** Shared empty stack trace. */
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
 
  /**
   * Default constructor.
   */
  public LightweightException() {
  }
 
  /**
   * Constructor with throwable.
   */
  public LightweightException(final Throwable cause) {
    // The cause is kept even though this exception records no stack trace of its own.
    super(cause);
  }
 
  /**
   * Returning null without calling super skips stack capture, so thrown instances carry no frames.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}

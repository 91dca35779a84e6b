/*
 * A runtime exception with an optional message and cause, whose toString prints only the message
 * and cause text.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {
  public WrappedRuntimeException() {
    super();
  }

  public WrappedRuntimeException(String message) {
    super(message);
  }

  public WrappedRuntimeException(String message, CausingException cause) {
    super(message);
    // The cause is attached through initCause after construction, and a second initCause call
    // would throw IllegalStateException.
    initCause(cause);
  }

  @Override
  public String toString() {
    Throwable cause = getCause();
    String message = getMessage();
    // With a message the result is "message (cause)" or just the message. Without one it is the
    // cause's text, or an empty string if there is no cause, and the class name is never included.
    if (message != null) {
      String causeMessage = (cause != null) ? " (" + cause.toString() + ")" : "";
      return message + causeMessage;
    } else {
      return (cause != null) ? cause.toString() : "";
    }
  }
}

/*
 * Unchecked Android runtime exception that carries only a message, with no cause.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class GameRuntimeException extends AndroidRuntimeException {
  public GameRuntimeException(String message) {
    super(message);
  }
}

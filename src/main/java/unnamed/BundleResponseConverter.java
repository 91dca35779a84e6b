package unnamed;

import android.util.Log;

import java.io.IOException;

public final class BundleResponseConverter implements TaskContinuation {

  public static final BundleResponseConverter INSTANCE = new BundleResponseConverter();

  /**
   * Unwraps a finished task, turning any failure into an IOException whose message is
   * "SERVICE_NOT_AVAILABLE", with the cause attached.
   */
  @Override public final Object convert(TaskResult object) throws IOException {
    if (object.isSuccessful()) {
      return object.getResult();
    } else {
      // Level 3 is Log.DEBUG.
      if (Log.isLoggable("Rpc", 3)) {
        String lengthClass = String.valueOf(object.getException());
        Log.d("Rpc", lengthClass.length() != 0 ? "Error making request: ".concat(lengthClass) : new String("Error making request: "));
      }

      throw new IOException("SERVICE_NOT_AVAILABLE", object.getException());
    }

  }
}

/*
 * Passes a successful task's result through and turns a failed task into an IOException, logging
 * it first at debug level.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class BundleResponseConverter implements Continuation {

  public static final BundleResponseConverter INSTANCE = new BundleResponseConverter();

  @Override public final Object then(Task object) throws IOException {
    if (object.isSuccessful()) {
      return object.getResult();
    } else {
      // Level 3 is Log.DEBUG; the message is only built when the "Rpc" tag allows it.
      if (Log.isLoggable("Rpc", 3)) {
        String lengthClass = String.valueOf(object.getException());
        Log.d("Rpc", lengthClass.length() != 0 ? "Error making request: ".concat(lengthClass) : new String("Error making request: "));
      }

      // The task's exception stays as the cause beneath the fixed SERVICE_NOT_AVAILABLE message.
      throw new IOException("SERVICE_NOT_AVAILABLE", object.getException());
    }

  }
}

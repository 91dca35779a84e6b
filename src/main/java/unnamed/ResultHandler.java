/*
 * Abstract handler whose handle method forwards the value to dispatch with null options.
 * Subclasses implement both dispatch and onCompleted.
 */
package unnamed;

import android.annotation.SuppressLint;
import androidx.core.app.ActivityOptionsCompat;

public abstract class ResultHandler<I> {
  public void handle(@SuppressLint("UnknownNullness") I value) {
    dispatch(value, null);
  }

  public abstract void dispatch(@SuppressLint("UnknownNullness") I value, ActivityOptionsCompat callback);

  public abstract void onCompleted();

}

package unnamed;

import android.annotation.SuppressLint;

public abstract class ResultHandler<I> {
  public void handle(@SuppressLint("UnknownNullness") I value) {
    // Calls dispatch with null options, which means default dispatch.
    dispatch(value, null);
  }

  public abstract void dispatch(@SuppressLint("UnknownNullness") I value, DispatchOptions callback);

  public abstract void onCompleted();

}

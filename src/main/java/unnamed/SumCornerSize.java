/*
 * Corner size equal to another corner size plus a fixed offset, never less than zero. The
 * constructor collapses nested instances, so wrapped is never itself a SumCornerSize. For example,
 * new SumCornerSize(2, new SumCornerSize(3, base)) stores offset 5 with base as wrapped.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class SumCornerSize implements CornerSize {
  public final CornerSize wrapped;
  public final float offset;

  public SumCornerSize(float offset, @NonNull CornerSize wrapped) {
    // Each pass adds one nested offset and steps inward until the wrapped value is not a
    // SumCornerSize.
    while (wrapped instanceof SumCornerSize) {
      offset += ((SumCornerSize) wrapped).offset;
      wrapped = ((SumCornerSize) wrapped).wrapped;
    }

    this.wrapped = wrapped;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
   if (this == o) {
   return true;
   }
   if (!(o instanceof SumCornerSize)) {
   return false;
   }

   SumCornerSize that = (SumCornerSize) o;

   // Equality compares the collapsed form, so the nested example above equals a single
   // SumCornerSize(5, base). The offsets are compared with exact float equality.
   return wrapped.equals(that.wrapped) && offset == that.offset;

  }

  @Override
  public int hashCode() {
   return Arrays.hashCode(new Object[]{wrapped, offset});
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
   // The result is clamped at zero: a wrapped size of 4 with an offset of -6 gives -2, which
   // becomes 0.
   return Math.max(0, wrapped.getCornerSize(bounds) + offset);
  }
}

/*
 * Builds circular reveal animations for a CircularRevealWidget. One animator drives the widget's
 * reveal property to a target RevealInfo. A platform circular reveal clips the view from the
 * widget's current radius to the target radius. Both run together. The listener builds the
 * widget's reveal cache when the animation starts and destroys it when it ends, so the two calls
 * always come in pairs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimationUtils {

  public static Animator createRevealAnimator(final CircularRevealWidget revealUtils, final float valueStart,
      final float valueEnd, final float radius) {
    // Animates the widget's reveal property toward a RevealInfo whose center is (valueStart,
    // valueEnd) and whose radius is the target.
    final ObjectAnimator objectAnimator = ObjectAnimator.ofObject(
        revealUtils, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo(valueStart, valueEnd, radius)
    );

    final CircularRevealWidget.RevealInfo revealInfo = revealUtils.getRevealInfo();
    // The current RevealInfo supplies the start radius of the platform reveal, so it must be set
    // beforehand; otherwise this throws IllegalStateException.
    if (revealInfo == null) {
      throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    // valueStart and valueEnd serve as the center x and y, truncated to int. The widget must also
    // be a View, or the cast throws ClassCastException.
    final Animator circularAnimator = ViewAnimationUtils.createCircularReveal(
        (View) revealUtils,
        (int) valueStart,
        (int) valueEnd,
        revealInfo.radius,
        radius
    );

    final AnimatorSet animatorSet = new AnimatorSet();
    // Both animators start at the same moment, so the property and the clip stay in step.
    animatorSet.playTogether(objectAnimator, circularAnimator);

    return animatorSet;
  }

  public static Animator.AnimatorListener createAnimatorListener(final CircularRevealWidget revealUtils) {
    return new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(final Animator animation) {
        // The cache is built at start and destroyed at end, so it exists only while the animation
        // runs.
        revealUtils.buildCircularRevealCache();
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        revealUtils.destroyCircularRevealCache();
      }
    };
  }

}

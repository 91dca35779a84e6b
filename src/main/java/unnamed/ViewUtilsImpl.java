/*
 * Reproduces transition-only view state with public setters. saveNonTransform stores the view's
 * own alpha in a tag once, and transition alpha is then read and written relative to that value.
 * transformMatrixToLocal works up the parent chain recursively, turning a matrix for the root
 * view's coordinates into one for this view's own. setAnimationMatrix copies only the scale and
 * translation parts of a matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.transition.R;

/**
 * View operations for transitions through public view API only: the transition alpha is kept
 * relative to the alpha saved under a view tag, and matrices are applied through view properties.
 */
public class ViewUtilsImpl {

    public void saveNonTransform(View view) {
        // Saves only when no value is stored yet, so repeated calls keep the first alpha rather
        // than one the transition has already changed.
        if (view.getTag(R.id.save_non_transition_alpha) == null) {
            view.setTag(R.id.save_non_transition_alpha, view.getAlpha());
        }
    }

    public void restoreNonTransform(View view) {
        // The tag is cleared only while the view is visible. For an invisible or gone view it
        // stays, and the alpha getter and setter keep scaling by it.
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    public float getTranslationAlpha(View view) {
        Float saved = (Float) view.getTag(R.id.save_non_transition_alpha);
        // Example: a saved 0.8 with a current alpha of 0.4 gives a transition alpha of 0.5.
        return saved != null ? view.getAlpha() / saved : view.getAlpha();
    }

    public void setTranslationAlpha(View view, float alpha) {
        Float saved = (Float) view.getTag(R.id.save_non_transition_alpha);
        // The inverse of the getter: a saved 0.8 with a transition alpha of 0.5 sets the view's
        // alpha to 0.4.
        view.setAlpha(saved != null ? saved * alpha : alpha);
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // Recursing first applies every ancestor's step before this view's own, working from
            // the top of the tree down.
            transformMatrixToLocal(vp, matrix);
            // Adds the parent's scroll, because scrolled content is offset by it. For a parent
            // scrolled by 100 in y, a point at 300 becomes 400 in the parent's content.
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            // invert returns false for a matrix that cannot be inverted, such as one with a scale
            // of 0, and this step is then skipped.
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        float[] values = new float[9];
        (matrix != null ? matrix : new Matrix()).getValues(values);
        // A pivot of 0 makes scaling happen about the view's top-left corner, the same way a
        // matrix scales about the origin.
        view.setPivotX(0f);
        view.setPivotY(0f);
        // Rotation and skew are not copied. A null matrix is read as the identity, so scale
        // returns to 1 and translation to 0.
        view.setScaleX(values[Matrix.MSCALE_X]);
        view.setScaleY(values[Matrix.MSCALE_Y]);
        view.setTranslationX(values[Matrix.MTRANS_X]);
        view.setTranslationY(values[Matrix.MTRANS_Y]);
    }
}

/*
 * On API 29 and later, its six overrides call the View method built for each purpose directly.
 * saveNonTransform and restoreNonTransform are still inherited unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * View operations for transitions on API 29 and later, where the view offers them itself.
 */
public class ViewUtilsApi29 extends ViewUtilsApi23 {

    @Override
    public float getTranslationAlpha(View view) {
        // Transition alpha is separate from the view's own alpha here, so the saved tag that
        // ViewUtilsImpl divides by is not used.
        return view.getTransitionAlpha();
    }

    @Override
    public void setTranslationAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call instead of four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}

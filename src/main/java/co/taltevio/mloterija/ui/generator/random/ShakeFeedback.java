/*
 * Inflates the shake_feedback layout into this RelativeLayout, binds it, and lets callers tint its
 * tintedView and show or hide the whole view. setColor applies the given color at 30% alpha.
 */
package co.taltevio.mloterija.ui.generator.random;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import co.taltevio.mloterija.R;
import unnamed.ColorTools;
import unnamed.ShakeFeedbackBinding;

public class ShakeFeedback extends RelativeLayout {
    private ShakeFeedbackBinding colorView;

    public ShakeFeedback(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShakeFeedback(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.shake_feedback, this, true);
        colorView = ShakeFeedbackBinding.bind(this);
    }

    public void setColor(int color) {
        ColorTools.applyTint(colorView.tintedView, ColorTools.withAlpha(color, 0.3f));
    }

    public void setIntensity(int intensity) {
        // Any nonzero intensity shows the view fully and only 0 hides it, with no levels in
        // between.
        setAlpha(intensity == 0 ? 0 : 1);
    }
}

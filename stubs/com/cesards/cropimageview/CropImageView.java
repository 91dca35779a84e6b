package com.cesards.cropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.cesards.cropimageview's CropImageView (the library is served by no registry).
 * An ImageView that scales its drawable to cover the view and crops it from the top, centred
 * horizontally, through the image matrix.
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = getDrawable();
        if (drawable != null && !isInEditMode()) {
            int viewWidth = r - l - getPaddingLeft() - getPaddingRight();
            int viewHeight = b - t - getPaddingTop() - getPaddingBottom();
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width > 0 && height > 0) {
                float scale = Math.max((float) viewWidth / width, (float) viewHeight / height);
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Always keeps the top edge, centred horizontally; the library instead lets a crop
                // type from attributes choose the alignment.
                matrix.postTranslate((viewWidth - width * scale) / 2f, 0f);
                setImageMatrix(matrix);
            }
        }
        return changed;
    }
}

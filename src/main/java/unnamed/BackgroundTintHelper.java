/*
 * Keeps a view's background tint in step with how its background was set, and applies that tint to
 * the background drawable. It holds three tint records. One is looked up from the drawable manager
 * for the background resource id. One is set through the internal setters. The third is a reused
 * scratch record filled from the view's own tint via ViewCompat. Setting a resource, a drawable, a
 * tint list or a mode updates the matching record and then reapplies tint to the current
 * background, and loadFromAttributes feeds layout attributes into the same paths.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {
    /**
     * Tint set through setInternalBackgroundTint and setInternalBackgroundTintMode; when present
     * it wins over supportBackgroundTint in the fallback of applySupportBackgroundTint.
     */
    public TintInfo backgroundTint;
    /**
     * Resource id of the current background, or -1 once a plain drawable is set or before any
     * resource is known.
     */
    public int backgroundResId = -1;
    public final View view;
    /**
     * Tint list the manager returned for backgroundResId; null when it had none, and the only
     * record hasSupportBackgroundTint checks.
     */
    public TintInfo supportBackgroundTint;
    /**
     * Scratch record reused by applyTintFromView so each apply does not allocate a new TintInfo.
     */
    public TintInfo tempTint;
    public final AppCompatDrawableManager tintManager;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = AppCompatDrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.view.getContext(), attributeSet, R.styleable.ViewBackgroundHelper, i, 0);
        View targetView = this.view;
        // Records the resolved attribute data on the view for this styleable, using the same style
        // arguments as the lookup above.
        ViewCompat.saveAttributeDataForStyleable(targetView, targetView.getContext(), R.styleable.ViewBackgroundHelper, attributeSet, attributes.getWrappedTypeArray(), i, 0);
        try {
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // A background attribute holding no resource yields -1 here, and the manager
                // lookup below then decides whether any resource tint exists.
                this.backgroundResId = attributes.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = this.tintManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setSupportBackgroundTintList(tintList);
                }
            }
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(this.view, attributes.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // Absent values default to -1, and null is passed as the fallback mode.
                ViewCompat.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(attributes.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            attributes.recycle();
        }
    }

    public void onSetBackgroundResource(int i) {
        this.backgroundResId = i;
        // A null manager clears the resource tint, the same outcome as a resource with no known
        // tint list.
        setSupportBackgroundTintList(this.tintManager != null ? this.tintManager.getTintList(this.view.getContext(), i) : null);
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.supportBackgroundTint == null) {
                this.supportBackgroundTint = new TintInfo();
            }
            this.supportBackgroundTint.mTintList = colorStateList;
            this.supportBackgroundTint.mHasTintList = true;
        } else {
            this.supportBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable drawable) {
        // A drawable carries no resource id, so the tint looked up for the old resource must no
        // longer apply.
        this.backgroundResId = -1;
        setSupportBackgroundTintList(null);
        applySupportBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        this.backgroundTint.mTintList = colorStateList;
        this.backgroundTint.mHasTintList = true;
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Reports only the internally set tint, not the one looked up for the resource; null until
        // an internal setter has run.
        return this.backgroundTint != null ? this.backgroundTint.mTintList : null;
    }

    public void setInternalBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        this.backgroundTint.mTintMode = mode;
        this.backgroundTint.mHasTintMode = true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTint != null ? this.backgroundTint.mTintMode : null;
    }

    public void applySupportBackgroundTint() {
        // Without a background there is nothing to tint; the records stay and take effect on a
        // later call.
        Drawable background = this.view.getBackground();
        if (background == null) {
            return;
        }
        // The view's own tint is tried only when a resource tint exists; otherwise, or when the
        // view has neither list nor mode, the internal tint is used first, then the resource tint.
        // Example: resource tint set, view list and mode both null, backgroundTint null, so
        // applyTintFromView returns false and supportBackgroundTint is applied.
        if (!hasSupportBackgroundTint() || !applyTintFromView(background)) {
            if (this.backgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, this.backgroundTint, this.view.getDrawableState());
            } else if (this.supportBackgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, this.supportBackgroundTint, this.view.getDrawableState());
            }
        }
    }

    public final boolean applyTintFromView(Drawable drawable) {
        if (this.tempTint == null) {
            this.tempTint = new TintInfo();
        }
        TintInfo tintInfo = this.tempTint;
        // Resets the reused record so a list or mode from the previous call cannot leak into this
        // one.
        tintInfo.clear();
        ColorStateList backgroundTintList = ViewCompat.getBackgroundTintList(this.view);
        if (backgroundTintList != null) {
            tintInfo.mHasTintList = true;
            tintInfo.mTintList = backgroundTintList;
        }
        PorterDuff.Mode backgroundTintMode = ViewCompat.getBackgroundTintMode(this.view);
        if (backgroundTintMode != null) {
            tintInfo.mHasTintMode = true;
            tintInfo.mTintMode = backgroundTintMode;
        }
        // False tells the caller nothing was applied so it falls back to the stored records.
        if (!tintInfo.mHasTintList && !tintInfo.mHasTintMode) {
            return false;
        }
        AppCompatDrawableManager.tintDrawable(drawable, tintInfo, this.view.getDrawableState());
        return true;
    }

    public final boolean hasSupportBackgroundTint() {
        return this.supportBackgroundTint != null;
    }
}

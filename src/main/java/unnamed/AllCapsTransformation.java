/*
 * Shows text upper-cased using the locale read at construction; the source text itself stays
 * unchanged, and null stays null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/** A TransformationMethod that converts all characters in a CharSequence to upper case. */
public class AllCapsTransformation implements TransformationMethod {
    public Locale locale;
    public AllCapsTransformation(Context context) {
        // The locale is read only once, so a later change to the configuration's locale needs a
        // new instance to take effect.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}

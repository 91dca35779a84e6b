/*
 * Holds a Toolbar root and its title text view. bind requires the given view to be the Toolbar
 * itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

public final class ToolbarBinding implements LayoutBinding {
    public final Toolbar rootView;

    public final TextView titleText;

    public ToolbarBinding(Toolbar rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View view) {
        // The cast throws ClassCastException when the view is not a Toolbar, and findViewById
        // gives null for titleText when no child has that id.
        return new ToolbarBinding((Toolbar) view, view.findViewById(R.id.titleText));
    }
}

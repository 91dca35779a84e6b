/*
 * Binds the manual code entry layout: a LinearLayout root holding a toolbar, a text field for the
 * code and a submit button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.manual_entry. */
public final class ManualEntryBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final EditText codeInput;

    public final Button submitButton;

    public ManualEntryBinding(LinearLayout rootView, Toolbar toolbar, EditText codeInput, Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ManualEntryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root unattached. Its layout
        // parameters are not resolved against any parent here.
        View view = inflater.inflate(R.layout.manual_entry, null, false);
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        // findViewById returns null for an id it cannot find, and that null would be stored in the
        // field unchecked.
        return new ManualEntryBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.codeInput), view.findViewById(R.id.submitButton));
    }
}

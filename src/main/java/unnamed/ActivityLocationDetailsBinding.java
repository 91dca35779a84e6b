package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/**
 * View binding for R.layout.activity_location_details: toolbar, contact, address, an action button
 * and one text per weekday.
 */
public final class ActivityLocationDetailsBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextView contactText;
    public final TextView addressText;
    public final Button actionButton;
    public final TextView mondayText;
    public final TextView tuesdayText;
    public final TextView wednesdayText;
    public final TextView thursdayText;
    public final TextView fridayText;
    public final TextView saturdayText;
    public final TextView sundayText;

    /**
     * Parameters are positional: contact, address, button, then Monday to Sunday. Swapping two
     * TextViews still compiles.
     */
    public ActivityLocationDetailsBinding(LinearLayout rootView, ToolbarBinding toolbar, TextView contactText, TextView addressText,
                                          Button actionButton, TextView mondayText, TextView tuesdayText, TextView wednesdayText,
                                          TextView thursdayText, TextView fridayText, TextView saturdayText, TextView sundayText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contactText = contactText;
        this.addressText = addressText;
        this.actionButton = actionButton;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayText = thursdayText;
        this.fridayText = fridayText;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLocationDetailsBinding bind(View view) {
        // No view is null-checked, so a missing id leaves its field null. Any view of the wrong
        // type throws ClassCastException. The action button is looked up by R.id.location_label.
        return new ActivityLocationDetailsBinding((LinearLayout) view, ToolbarBinding.bind(view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.contactText), view.findViewById(R.id.addressText), view.findViewById(R.id.location_label),
                view.findViewById(R.id.mondayText), view.findViewById(R.id.tuesdayText), view.findViewById(R.id.wednesdayText),
                view.findViewById(R.id.thursdayText), view.findViewById(R.id.fridayText), view.findViewById(R.id.saturdayText),
                view.findViewById(R.id.sundayText));
    }

    public static ActivityLocationDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_location_details, null, false));
    }
}

/*
 * Holds typed references to the views of the saved-tickets tutorial layout. They are looked up
 * once in inflate and handed to the constructor, so callers reach each view through a field
 * instead of repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.custom.ExitableViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.saved_tickets_tutorial: pages, their title and description, dots and the two buttons. */
public final class SavedTicketsTutorialBinding implements LayoutBinding {
    public final RelativeLayout rootLayout;
    public final ExitableViewPager viewPager;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TabLayout tabLayout;
    public final TextView backButton;
    public final TextView nextButton;

    public SavedTicketsTutorialBinding(RelativeLayout rootLayout, ExitableViewPager viewPager, TextView titleText,
                                       TextView descriptionText, TabLayout tabLayout, TextView backButton, TextView nextButton) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.tabLayout = tabLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static SavedTicketsTutorialBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        View view = inflater.inflate(R.layout.saved_tickets_tutorial, null, false);
        // The layout's root must be a RelativeLayout or this cast throws. Each generic
        // findViewById result is cast to the matching constructor parameter type, so a view of
        // another type also fails here. An id that is not found is stored as null.
        return new SavedTicketsTutorialBinding((RelativeLayout) view, view.findViewById(R.id.viewPager),
                view.findViewById(R.id.titleText), view.findViewById(R.id.descriptionText),
                view.findViewById(R.id.tabLayout), view.findViewById(R.id.backButton), view.findViewById(R.id.nextButton));
    }
}

/*
 * Looks up each child view of the header layout once by id and keeps it in a final field, so
 * header code can reach every control without searching the view tree again. The only way to build
 * one is the static bind method.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import co.taltevio.mloterija.R;

/**
 * Binding of layout header_view, inflated into a HeaderView.
 */
public final class HeaderViewBinding {
    public final GradientView gradientBackground;
    public final View backButton;
    public final View menuButton;
    public final View toolbarIcon;
    public final ViewGroup customIconContainer;
    public final View infoButton;
    public final View profileButton;
    public final View closeButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final TextView bottomTextView;
    public final ColorBarView bottomBar;

    /**
     * Each field is filled by findViewById on the given root. An id that is missing from the
     * inflated layout leaves its field null instead of failing here. A view whose type differs
     * from the field's type throws ClassCastException on assignment.
     */
    private HeaderViewBinding(View root) {
        gradientBackground = root.findViewById(R.id.gradientBackground);
        backButton = root.findViewById(R.id.backButton);
        menuButton = root.findViewById(R.id.menuButton);
        toolbarIcon = root.findViewById(R.id.toolbarIcon);
        customIconContainer = root.findViewById(R.id.customIconContainer);
        infoButton = root.findViewById(R.id.infoButton);
        profileButton = root.findViewById(R.id.profileButton);
        closeButton = root.findViewById(R.id.closeButton);
        logoImage = root.findViewById(R.id.logoImage);
        titleText = root.findViewById(R.id.titleText);
        tabLayout = root.findViewById(R.id.tabLayout);
        bottomTextView = root.findViewById(R.id.bottomTextView);
        bottomBar = root.findViewById(R.id.bottomBar);
    }

    /**
     * root is only searched; the binding keeps no reference to root itself.
     */
    public static HeaderViewBinding bind(View root) {
        return new HeaderViewBinding(root);
    }
}

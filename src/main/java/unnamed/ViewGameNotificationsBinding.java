/*
 * Binds the views of one reminder row. inflate adds the layout to the parent and then finds every
 * child by id starting from the parent, so the binding's root is the parent view. The nested
 * DaysBinding finds the day toggles the same way, starting from the daysLayout view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import co.taltevio.mloterija.R;

import java.util.Objects;

/** The views of one reminder row (view_game_notifications, merged into GameNotificationsView). */
public final class ViewGameNotificationsBinding implements LayoutBinding {

    public final View root;
    public final ImageView gameLogo;
    public final CompoundButton notificationSwitch;
    public final TextView timeLabel;
    public final TextView notificationTime;
    /**
     * Built from the daysLayout view. If that id is missing, the DaysBinding constructor calls
     * findViewById on null and throws.
     */
    public final DaysBinding daysLayout;

    public ViewGameNotificationsBinding(View root) {
        this.root = root;
        this.gameLogo = root.findViewById(R.id.gameLogo);
        this.notificationSwitch = root.findViewById(R.id.notificationSwitch);
        this.timeLabel = root.findViewById(R.id.timeLabel);
        this.notificationTime = root.findViewById(R.id.notificationTime);
        this.daysLayout = new DaysBinding(root.findViewById(R.id.daysLayout));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ViewGameNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached to it and the binding is rooted on
        // it; a null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a parent given, inflate attaches the result to that parent. Its return value is not
        // kept, because all lookups start from the parent.
        inflater.inflate(R.layout.view_game_notifications, parent);
        // The root is the parent, not the inflated layout, so getRoot returns the view the row was
        // added to.
        return new ViewGameNotificationsBinding(parent);
    }

    /** The seven day toggles, Monday first. */
    public static final class DaysBinding implements LayoutBinding {
        /**
         * The daysLayout container; every day field is looked up beneath it.
         */
        public final View root;
        public final View monday;
        public final View tuesday;
        public final View wednesday;
        public final View thursday;
        public final View friday;
        public final View saturday;
        public final View sunday;

        public DaysBinding(View root) {
            this.root = root;
            // Each lookup is limited to this container, so a day id only has to be unique within
            // it, and a missing id leaves its field null.
            this.monday = root.findViewById(R.id.monday);
            this.tuesday = root.findViewById(R.id.tuesday);
            this.wednesday = root.findViewById(R.id.wednesday);
            this.thursday = root.findViewById(R.id.thursday);
            this.friday = root.findViewById(R.id.friday);
            this.saturday = root.findViewById(R.id.saturday);
            this.sunday = root.findViewById(R.id.sunday);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}

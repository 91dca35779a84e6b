/*
 * Looks up every child view of the Joker layout by id once, in the constructor, and keeps each one
 * in a public final field so callers reach it without further lookups. bind is a static shorthand
 * for the constructor, and getRoot returns the view that was passed in.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerCombinationView;

/** View binding for R.layout.view_joker, inflated into the JokerView that is its root. */
public final class JokerViewBinding implements LayoutBinding {
    public final View rootView;
    public final CheckBox extraJokerCheckBox;
    public final SwitchCompat myJokerSwitch;
    public final RadioGroup jokerNumbersPicker;
    public final TextView numberPickerLabel;
    public final LinearLayout combinationsContainer;
    /**
     * The five combination views are five separate fields, so code that walks the combinations has
     * to name each one.
     */
    public final JokerCombinationView firstCombinationView;
    public final JokerCombinationView secondCombinationView;
    public final JokerCombinationView thirdCombinationView;
    public final JokerCombinationView fourthCombinationView;
    public final JokerCombinationView fifthCombinationView;

    /**
     * Each field takes whatever findViewById finds under rootView. An id absent from the inflated
     * layout leaves its field null instead of failing here. A view of another type than the
     * field's fails with a ClassCastException at the assignment.
     */
    public JokerViewBinding(View rootView) {
        this.rootView = rootView;
        this.extraJokerCheckBox = rootView.findViewById(R.id.extraJokerCheckBox);
        this.myJokerSwitch = rootView.findViewById(R.id.myJokerSwitch);
        this.jokerNumbersPicker = rootView.findViewById(R.id.jokerNumbersPicker);
        this.numberPickerLabel = rootView.findViewById(R.id.numberPickerLabel);
        this.combinationsContainer = rootView.findViewById(R.id.combinationsContainer);
        this.firstCombinationView = rootView.findViewById(R.id.firstCombinationView);
        this.secondCombinationView = rootView.findViewById(R.id.secondCombinationView);
        this.thirdCombinationView = rootView.findViewById(R.id.thirdCombinationView);
        this.fourthCombinationView = rootView.findViewById(R.id.fourthCombinationView);
        this.fifthCombinationView = rootView.findViewById(R.id.fifthCombinationView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static JokerViewBinding bind(View rootView) {
        return new JokerViewBinding(rootView);
    }
}

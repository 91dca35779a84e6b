/*
 * Holds typed references to the views of a number picker layout: a title, a number area with its
 * NumberPickerView, a rounds area with its RoundsCountPickerView, and two TextSwitchers. bind
 * looks up each view under the given root in a fixed order, and the first one not found ends the
 * search. That view's resource name is then reported in a NullPointerException. The root itself is
 * cast to RelativeLayout and returned by getRoot.
 */
package unnamed;

import co.taltevio.mloterija.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import co.taltevio.mloterija.ui.generator.random.picker.NumberPickerView;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;

public final class NumberPickerBinding implements LayoutBinding {
    public final TextView titleView;

    public final NumberPickerView numberPicker;

    public final TextSwitcher firstSwitcher;

    public final TextSwitcher secondSwitcher;

    public final RelativeLayout numberLayout;

    /**
     * This is the view passed to bind; getRoot returns it.
     */
    public final RelativeLayout rootView;

    public final RelativeLayout roundsLayout;

    public final RoundsCountPickerView roundsPicker;

    public NumberPickerBinding(RelativeLayout rootView, TextView titleView, RelativeLayout numberLayout,
                               NumberPickerView numberPicker, RelativeLayout roundsLayout,
                               RoundsCountPickerView roundsPicker, TextSwitcher firstSwitcher,
                               TextSwitcher secondSwitcher) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.numberLayout = numberLayout;
        this.numberPicker = numberPicker;
        this.roundsLayout = roundsLayout;
        this.roundsPicker = roundsPicker;
        this.firstSwitcher = firstSwitcher;
        this.secondSwitcher = secondSwitcher;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NumberPickerBinding bind(View rootView) {
        // id always holds the id of the view currently being looked up, so a failed lookup leaves
        // the nested ifs with id naming the missing view.
        int id;
        // The labelled block only groups the lookups: success returns from inside it, and every
        // failure falls through to the error code after it.
        missingId:
        {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewFinder.findView(rootView, R.id.titleView);
            if (titleView != null) {
                id = R.id.numberLayout;
                RelativeLayout numberLayout = (RelativeLayout) ViewFinder.findView(rootView, R.id.numberLayout);
                if (numberLayout != null) {
                    id = R.id.numberPicker;
                    NumberPickerView numberPicker = (NumberPickerView) ViewFinder.findView(rootView, R.id.numberPicker);
                    if (numberPicker != null) {
                        id = R.id.roundsLayout;
                        RelativeLayout roundsLayout = (RelativeLayout) ViewFinder.findView(rootView, R.id.roundsLayout);
                        if (roundsLayout != null) {
                            id = R.id.roundsPicker;
                            RoundsCountPickerView roundsPicker = (RoundsCountPickerView) ViewFinder.findView(rootView, R.id.roundsPicker);
                            if (roundsPicker != null) {
                                id = R.id.firstSwitcher;
                                TextSwitcher firstSwitcher = (TextSwitcher) ViewFinder.findView(rootView, R.id.firstSwitcher);
                                if (firstSwitcher != null) {
                                    id = R.id.secondSwitcher;
                                    TextSwitcher secondSwitcher = (TextSwitcher) ViewFinder.findView(rootView, R.id.secondSwitcher);
                                    if (secondSwitcher != null) {
                                        // The cast requires the layout's root to be a
                                        // RelativeLayout; any other root type throws
                                        // ClassCastException here.
                                        return new NumberPickerBinding((RelativeLayout) rootView, titleView,
                                                numberLayout, numberPicker, roundsLayout, roundsPicker, firstSwitcher,
                                                secondSwitcher);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if numberPicker is absent, id is R.id.numberPicker at this point and the
        // message names that resource, even though titleView and numberLayout were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

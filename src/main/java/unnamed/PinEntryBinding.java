/*
 * Holds typed references to the pin entry layout's views. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and throws as soon as one
 * lookup returns null, so a binding is only created when every view was found. The root must be a
 * LinearLayout, since bind casts it without checking.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Binding for pin entry view.
 */
public final class PinEntryBinding implements LayoutBinding {

    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView errorText;

    public final PinEntryEditText pinEntry;

    public final TextView resendText;

    public PinEntryBinding(
            LinearLayout root,
            TextView titleText,
            TextView subtitleText,
            TextView errorText,
            PinEntryEditText pinEntry,
            TextView resendText
    ) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.pinEntry = pinEntry;
        this.resendText = resendText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PinEntryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {

        // The layout is inflated with attachToParent false and then added by hand, so bind
        // receives the inflated root and not the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pin_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinEntryBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view; e.g. if pin_error is absent, the message names pin_error and the later lookups
        // never run.
        int id;

        missingId: {
            id = R.id.pin_title;
            TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.pin_subtitle;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText == null) break missingId;

            id = R.id.pin_error;
            TextView errorText = (TextView) ViewFinder.findView(rootView, id);
            if (errorText == null) break missingId;

            id = R.id.pin_entry;
            PinEntryEditText pinEntry = (PinEntryEditText) ViewFinder.findView(rootView, id);
            if (pinEntry == null) break missingId;

            id = R.id.pin_resend;
            TextView resendText = (TextView) ViewFinder.findView(rootView, id);
            if (resendText == null) break missingId;

            return new PinEntryBinding(
                    (LinearLayout) rootView,
                    titleText,
                    subtitleText,
                    errorText,
                    pinEntry,
                    resendText
            );
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id))
        );
    }
}

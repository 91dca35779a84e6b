package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.activity_barcode_scanning_no_reward. */
public final class ActivityBarcodeScanningNoRewardBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView messageText;

    public final Button closeButton;

    public ActivityBarcodeScanningNoRewardBinding(LinearLayout rootView, Toolbar toolbar, TextView titleText,
                                                  TextView messageText, Button closeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBarcodeScanningNoRewardBinding bind(View view) {
        return new ActivityBarcodeScanningNoRewardBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.titleText), view.findViewById(R.id.messageText),
                view.findViewById(R.id.closeButton));
    }

    public static ActivityBarcodeScanningNoRewardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_barcode_scanning_no_reward, null, false));
    }
}

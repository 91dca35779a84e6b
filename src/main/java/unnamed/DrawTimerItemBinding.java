/*
 * A view binding for the draw_timer_item layout. bind looks up each required child by its ID under
 * the given view and keeps all of them, or throws when the first one is missing. inflate inflates
 * the layout into the parent and then binds against that parent, so the lookups search the whole
 * parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.DashedLine;
import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import com.cesards.cropimageview.CropImageView;

import java.util.Objects;

public final class DrawTimerItemBinding implements LayoutBinding {

    /**
     * When the binding comes from inflate, this is the parent ViewGroup rather than the inflated
     * layout's own top view.
     */
    public final View root;

    public final LinearLayout layout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final CropImageView cropImage;

    public final TimerBarView timerBar;

    public final DashedLine dashedLine;

    public DrawTimerItemBinding(View root, LinearLayout layout, TextView titleText, TextView subtitleText, ImageView iconImage, CropImageView cropImage, TimerBarView timerBar, DashedLine dashedLine) {
        this.root = root;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.cropImage = cropImage;
        this.timerBar = timerBar;
        this.dashedLine = dashedLine;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DrawTimerItemBinding bind(View view) {
        int id;
        // Each step stores its ID in id before the lookup, so a break out of the labeled block
        // leaves id naming the view that was missing. Views are checked in a fixed order, and only
        // the first missing one is reported.
        missingId:
        {
            id = R.id.layout_draw_timer_item;
            LinearLayout layout = (LinearLayout) ViewFinder.findView(view, R.id.layout_draw_timer_item);
            if (layout == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView titleText = (TextView) ViewFinder.findView(view, R.id.text_name);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.text_draw_number;
            TextView subtitleText = (TextView) ViewFinder.findView(view, R.id.text_draw_number);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView iconImage = (ImageView) ViewFinder.findView(view, R.id.image_icon);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.image_icon_crop;
            CropImageView cropImage = (CropImageView) ViewFinder.findView(view, R.id.image_icon_crop);
            if (cropImage == null) {
                break missingId;
            }

            id = R.id.timer_bar;
            TimerBarView timerBar = (TimerBarView) ViewFinder.findView(view, R.id.timer_bar);
            if (timerBar == null) {
                break missingId;
            }

            id = R.id.view_dotted_line;
            DashedLine dashedLine = (DashedLine) ViewFinder.findView(view, R.id.view_dotted_line);
            if (dashedLine == null) {
                break missingId;
            }

            return new DrawTimerItemBinding(view, layout, titleText, subtitleText, iconImage,
                    cropImage, timerBar, dashedLine);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DrawTimerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails at once with a NullPointerException whose message is "parent",
        // before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, LayoutInflater attaches the inflated views to parent, and
        // bind(parent) then finds them by searching down from the parent.
        inflater.inflate(R.layout.draw_timer_item, parent);
        return bind(parent);
    }
}

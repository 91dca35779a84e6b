/*
 * Shows one game as a card. The constructor inflates the card binding into this frame, and setData
 * fills the subtitle with the upper-cased name, the title with a draw-time label and the image
 * from the thumbnail URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import co.taltevio.mloterija.R;

public class InfoRowView extends FrameLayout {

    public CardItemBinding binding;

    public InfoRowView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        binding = CardItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(WebGame item) {
        binding.subtitleView.setText(toUpperCaseOrEmpty(item.getName()));
        binding.titleView.setText(buildTimeLabel(item.getHighestPrizeValue()));
        ImageLoader.getInstance().load(binding.imageView, item.getThumbnailUrl());
    }

    public final CharSequence toUpperCaseOrEmpty(String value) {
        return value == null ? "" : value.toUpperCase();
    }

    /**
     * Builds two lines: the label, then either the formatted timestamp or a no-draw-time message.
     * Both spans are applied after the newline and before the second line is appended.
     */
    public final CharSequence buildTimeLabel(Long timestamp) {
        TextBuilder builder = new TextBuilder();
        builder.append(getContext().getString(R.string.msg_next_draw_time_label));
        builder.append("\n");
        Typeface typeface = FontLoader.getTypeface(getContext(), FontWeight.EXTRA_BOLD);
        builder.applySpan(new TypefaceSpan(typeface));
        builder.applySpan(new TextAppearanceSpan(getContext(), R.style.CardDrawTime));
        builder.append(timestamp != null ? DistanceFormatter.format(timestamp) :
                getContext().getResources().getString(R.string.msg_game_without_draw_time));
        return builder.build();
    }
}

/*
 * Formats the draw_win_sum string with the remaining count, data.getCount() minus prep, in bold,
 * followed by the matching bet_time plural. Example: count 5 and prep 2 give a bold 3 and the
 * plural form for 3.
 */
package unnamed;

import android.content.Context;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

import co.taltevio.mloterija.R;

public class DurationTextFormatter extends BaseFormatter {
    public DurationTextFormatter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CharSequence format(@NonNull PickRange data, int prep) {
        return new TextFormatter(context.getString(R.string.draw_win_sum))
                .addArg(data.getCount() - prep, new TypefaceSpan(FontLoader.load(context, FontWeight.BOLD)))
                .addArg(context.getResources().getQuantityString(R.plurals.bet_time, data.getCount() - prep)).format();
    }
}

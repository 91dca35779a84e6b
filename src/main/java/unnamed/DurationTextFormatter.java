package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class DurationTextFormatter extends BaseFormatter {
    public DurationTextFormatter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CharSequence format(@NonNull DrawResult data, int prep) {
        return new TextFormatter(context.getString(R.string.draw_win_sum))
                .addArg(data.getCount() - prep, new CustomTypefaceSpan(FontLoader.load(context, FontWeight.BOLD)))
                .addArg(context.getResources().getQuantityString(R.plurals.bet_time, data.getCount() - prep)).format();
    }
}

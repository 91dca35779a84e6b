/*
 * Builds the styled text announcing a prize draw: a localized message, then the date, the main
 * prize name, and either the formatted amount in bold accent color or a no-winner message.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrizeDrawTextFormatter extends PrizeFormatter2 implements PrizeFormatter {

    public final Context context2;

    @Override
    public CharSequence formatDrawingText(String drawingDate, double drawingValue, String mainPrizeDisplayName) {
        Intrinsics.checkNotNullParameter(drawingDate, "drawingDate");
        Intrinsics.checkNotNullParameter(mainPrizeDisplayName, "mainPrizeDisplayName");
        // Arguments are added in order: the date, then the prize name, then the value slot filled
        // below.
        TextFormatter basket = ((new TextFormatter(Intrinsics.stringPlus(context2.getString(R.string.draw_prize_message), ": %s"))).addArg(drawingDate)).addArg(mainPrizeDisplayName);
        // Zero or negative values mean no winner, so 0.0 shows the no-winner text, while 1500.0
        // shows the formatted amount in bold and the accent color.
        if (drawingValue > 0.0) {
            basket.addArg(DistanceFormatter.format(drawingValue),
                    new TypefaceSpan(FontLoader.getTypeface(context2, FontWeight.BOLD)),
                    new ForegroundColorSpan(getAccentColor()));
        } else {
            basket.addArg(context2.getString(R.string.no_winner));
        }

        return basket.format();
    }

    public PrizeDrawTextFormatter(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.context2 = ctx;
    }
}

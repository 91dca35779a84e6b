/*
 * Base for building styled prize texts for draw results. Subclasses supply the jackpot label,
 * empty message, style and accent color. The shared code filters the prize levels down to main
 * prizes, takes the first one, and fills string-resource templates through TextFormatter with bold
 * or accent-colored spans.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.List;

public abstract class PrizeFormatter2 implements PrizeTextProvider {
    public final Context context;

    public PrizeFormatter2(Context context) {
        this.context = context;
    }

    public abstract CharSequence getJackpotLabel();

    public int getMainPrizeRes() {
        return R.string.main_prize_won;
    }

    public abstract CharSequence getEmptyMessage();

    @Override
    public CharSequence getMainPrizeText(List<PrizeLevel> list) {
        // Only the first main prize is used; with none, an empty string is returned and a debug
        // hint is logged.
        List<PrizeLevel> filterList = CollectionUtils.filterList(list, PrizeLevel::isMainPrize);
        if (CollectionUtils.isNullOrEmpty(filterList)) {
            Logger.d("There is no main prize in returned API result. Check for jackpot parameter when fetching results.");
            return "";
        }
        PrizeLevel prizeItem = filterList.get(0);
        // A count above zero picks the won template, and zero or less the not-won one.
        int mainPrizeRes = prizeItem.getCount() > 0 ? getMainPrizeRes() : getNoPrizeRes();
        TextFormatter textFormatter = new TextFormatter(context.getString(mainPrizeRes));
        // A null label falls back to the subclass's jackpot label.
        textFormatter.addArg(prizeItem.getLabel() != null ? prizeItem.getLabel() : getJackpotLabel(), new TypefaceSpan(FontLoader.load(context, FontWeight.BOLD)));
        return textFormatter.format();
    }

    @Override
    public CharSequence getPrizeAmount(PrizeLevel prizeItem) {
        return String.valueOf(prizeItem.getCount());
    }

    public abstract int getStyleRes();

    public int getNoPrizeRes() {
        return R.string.main_prize_not_won;
    }

    public abstract int getAccentColor();

    @Override
    public CharSequence formatWinnerMessage(String str, double d, List<PrizeLevel> list) {
        List<PrizeLevel> filterList = CollectionUtils.filterList(list, PrizeLevel::isMainPrize);
        // Arguments follow template order: the given string, then the main prize description or
        // the subclass empty message, then the amount or the no-winner text.
        TextFormatter textFormatter = new TextFormatter(context.getString(R.string.draw_prize_message) + "").addArg(str);
        if (filterList.size() > 0 && filterList.get(0).getDescription() != null) {
            textFormatter.addArg(filterList.get(0).getDescription());
        } else {
            textFormatter.addArg(getEmptyMessage());
        }
        // Only a positive amount is formatted, in bold with the accent color; 0.0 or less shows
        // the no-winner string.
        if (d > 0.0d) {
            textFormatter.addArg(DistanceFormatter.format(d), new TypefaceSpan(FontLoader.load(context, FontWeight.BOLD)), new ForegroundColorSpan(getAccentColor()));
        } else {
            textFormatter.addArg(context.getString(R.string.no_winner));
        }
        return textFormatter.format();
    }
}

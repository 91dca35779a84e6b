package unnamed;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import co.taltevio.mloterija.R;

/** The resources the ticket details take per game, and their formatted texts. */
public final class TicketResources {

    private TicketResources() {
    }

    /** The game's picture; the Loto family shares Loto's. */
    public static int getLogo(LotteryType gameType) {
        // A null type throws. Any game without its own case, the Loto family among them, gets
        // Loto's picture.
        switch (gameType) {
            case EURO_JACKPOT:
                return R.drawable.background_euro;
            case TIKI_TAKA:
                return R.drawable.background_tiki;
            case VIKING_LOTTO:
                return R.drawable.background_viking;
            case THREE_BY_THREE:
                return R.drawable.background_three_by_three;
            default:
                return R.drawable.background_loto;
        }
    }

    /** The colours of the pull-to-refresh circle. */
    public static int getColors(LotteryType gameType) {
        // The same array is returned for every game.
        return R.array.refresh_colors;
    }

    public static String formatRange(Context context, String first, String second) {
        // first and second fill the range string's two placeholders, in that order.
        return context.getString(R.string.ticket_range, first, second);
    }

    /** The backend's messages come as HTML. */
    public static Spanned formatText(Context context, String text) {
        // Compact mode separates block elements by single newlines. The context is not used.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }
}

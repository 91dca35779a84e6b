/*
 * Wraps a Resources so callers can ask for each ticket-detail text by meaning rather than by
 * resource id. Each method is a single getString call. The methods that take numbers pass them to
 * the string as format arguments, in the order of their parameters.
 */
package unnamed;

import android.content.res.Resources;

import co.taltevio.mloterija.R;

/** The texts of the ticket details, from the resources. */
public class TicketStrings {
    public final Resources resources;

    public TicketStrings(Resources resources) {
        this.resources = resources;
    }

    public String getElectronicTicketMessage() {
        return resources.getString(R.string.ticket_electronic_message);
    }

    public String getLoadingErrorMessage() {
        return resources.getString(R.string.ticket_loading_error);
    }

    public String getExpiredWarningMessage() {
        return resources.getString(R.string.ticket_expired_warning);
    }

    /**
     * The round number is formatted into ticket_round, so the resource must have a matching
     * integer placeholder.
     */
    public String getRoundLabel(int round) {
        return resources.getString(R.string.ticket_round, round);
    }

    /**
     * Numbers a line through ticket_line, unlike the fixed labels further down.
     */
    public String getLineLabel(int line) {
        return resources.getString(R.string.ticket_line, line);
    }

    /**
     * The game comes first and the count of numbers second, so the placeholders of ticket_sub_game
     * must follow that order.
     */
    public String getSubGameLabel(int game, int numbers) {
        return resources.getString(R.string.ticket_sub_game, game, numbers);
    }

    /**
     * The multiple goes into ticket_stake as its single format argument.
     */
    public String getPriceLabel(int multiple) {
        return resources.getString(R.string.ticket_stake, multiple);
    }

    public String getJokerLabel() {
        return resources.getString(R.string.ticket_joker);
    }

    public String getJokerWinLabel() {
        return resources.getString(R.string.ticket_joker_won);
    }

    public String getJokerLossLabel() {
        return resources.getString(R.string.ticket_joker_lost);
    }

    public String getBonusLabel() {
        return resources.getString(R.string.ticket_bonus);
    }

    /**
     * The active status is shown with the ticket_played text.
     */
    public String getActiveStatusLabel() {
        return resources.getString(R.string.ticket_played);
    }

    public String getExpiredStatusLabel() {
        return resources.getString(R.string.ticket_expired);
    }

    public String getLotoValue() {
        return resources.getString(R.string.ticket_loto);
    }

    public String getLotoPlusValue() {
        return resources.getString(R.string.ticket_loto_plus);
    }

    public String getSuperLotoValue() {
        return resources.getString(R.string.ticket_super_loto);
    }

    public String getSuperLotoPlusValue() {
        return resources.getString(R.string.ticket_super_loto_plus);
    }

    /**
     * The first, second and third line labels come from ticket_line_a, ticket_line_b and
     * ticket_line_c, with no number formatted in.
     */
    public String getFirstLineLabel() {
        return resources.getString(R.string.ticket_line_a);
    }

    public String getSecondLineLabel() {
        return resources.getString(R.string.ticket_line_b);
    }

    public String getThirdLineLabel() {
        return resources.getString(R.string.ticket_line_c);
    }

    /**
     * The middle line's label is the ticket_plus_six text.
     */
    public String getMiddleLineLabel() {
        return resources.getString(R.string.ticket_plus_six);
    }

    /**
     * Passes won, pending and remaining in that order, so ticket_prizes needs three placeholders
     * in the same order.
     */
    public String getPrizesLabel(int won, int pending, int remaining) {
        return resources.getString(R.string.ticket_prizes, won, pending, remaining);
    }
}

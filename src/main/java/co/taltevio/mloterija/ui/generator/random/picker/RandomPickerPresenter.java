package co.taltevio.mloterija.ui.generator.random.picker;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import unnamed.LotteryGame;
import unnamed.Selection;
import unnamed.TicketView;

/**
 * Drives the random generator's picker: sets it up for a game's rules (how many numbers can be
 * drawn, from which ranges) and follows a draw from its start to the numbers shown.
 */
public class RandomPickerPresenter implements TicketView {
    public final PickerContract picker;
    public LotteryGame game;

    public RandomPickerPresenter(PickerContract picker) {
        this.picker = picker;
    }

    /** Sets the picker up for the game; a given selection preselects its count of numbers. */
    @Override
    public void showDraws(LotteryGame game, Selection selection) {
        this.game = game;
        // A null selection leaves count null, so the picker starts at game.maxCount; a selection
        // of 5 numbers starts it at 5.
        Integer count = selection != null ? selection.getNumbers().size() : null;
        picker.setupPickers(game.maxCount, game.minCount, count != null ? count : game.maxCount, game.extraCount, null);
        picker.setMargins(game.minNumber, game.maxNumber, game.minExtra, game.maxExtra);
        picker.showPicker();
    }

    /** A draw started: the finish button goes away until the numbers are shown. */
    @Override
    public void showLoading() {
        picker.showContent();
    }

    @Override
    public void hideLoading() {
        picker.animateResult();
    }

    /** The numbers are drawn: they can be taken. */
    @Override
    public void showContent() {
        picker.hidePicker();
        picker.selectNumber(0, true);
    }

    /**
     * An empty draw shows the picker again, as showDraws does.
     */
    @Override
    public void showEmpty() {
        picker.showPicker();
    }

    /** The draw was shaken away: its numbers are cleared. */
    @Override
    public void showError() {
        picker.resetPicker();
    }

    /** The picker runs no background work, so there is nothing to drop. */
    @Override
    public void cancel() {
    }

    /**
     * The ticket, winning ticket, progress, error and message callbacks have no use on the picker
     * and do nothing.
     */
    @Override
    public void showTicketDetails(GameTicket gameTicket) {
    }

    @Override
    public void showWinningTicket(GameTicket gameTicket) {
    }

    @Override
    public void hideWinningTicket() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void showMessage(String message, boolean success) {
    }
}

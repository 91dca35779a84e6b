package unnamed;

/**
 * View callbacks for the game view.
 */
public interface GameViewCallbacks extends PresenterFactory {

    /**
     * Shows status message.
     *
     * @param status new status
     */
    void showStatus(int status);

    /**
     * Called when the user asks to reload the game data.
     */
    void onRefresh();

    void onRoundSelected(RoundsOption round);

    /**
     * Reports how many numbers are picked against the allowed maximum.
     */
    void onNumbersChanged(int numbersCount, int maxNumbers);
}

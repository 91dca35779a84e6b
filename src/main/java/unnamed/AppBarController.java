package unnamed;

/**
 * Drives a ticket screen's collapsing header: it hears the header's events first, is bound to the
 * game and combination shown, and is active while the first page shows.
 */
public interface AppBarController extends TicketEventListener {
    void updateOffsets(int contentHeight, int headerOffset);

    /**
     * The controller hears the header's events first. The listener set here comes after it.
     */
    void setListener(TicketEventListener listener);

    void bind(LotteryGame game, Selection selection);

    void setActive(boolean active);

    void resume();

    void pause();

    void release();
}

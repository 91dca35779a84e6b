package unnamed;

/** The presenter of a ticket screen's pages: bound to the game and combination shown. */
public interface PagePresenter extends TicketEventListener {
    /**
     * Called with the game and combination the pages show.
     */
    void bind(LotteryGame game, Selection selection);

    /**
     * Unbinds the presenter when the pages go away.
     */
    void detach();
}

package unnamed;

/** A page of a ticket screen that acts on the screen's fab. */
public interface TicketPageView {
    /**
     * The screen forwards its fab's click to the page it shows.
     */
    void handleFabClick();
}

package unnamed;

import co.taltevio.mloterija.data.models.GameDraw;

/** The draw texts half of {@link TicketListener}, Viking Lotto's result texts. */
public interface ViewContract {
    String getDrawDescription(GameDraw draw);

    String getDrawTitle(GameDraw draw);

    /**
     * The title for a draw whose results are still pending.
     */
    String getPendingDrawTitle(GameDraw draw);
}

package unnamed;

import co.taltevio.mloterija.data.models.GameDraw;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The upcoming draws list: the loaded draws, and their countdowns at a moment. */
public interface DrawsView {

    /**
     * Called again on every countdown tick with the current moment.
     */
    void showDraws(List<GameDraw> draws, ZonedDateTime now);

    void showResults(List<GameDraw> draws);
}

package unnamed;

import co.taltevio.mloterija.data.models.GameDraw;

/** The texts of Loto's (and SuperLoto's) result rows: the draw's texts and a formatter for each of its games. */
public interface ResourceProvider {
    String getDescription(GameDraw draw);

    String getTitle(GameDraw draw);

    String getFallbackTitle(GameDraw draw);

    /**
     * Loto and Loto Plus get a LotoResultFormatter, while Lotko and Joker get the plain
     * ResultFormatter.
     */
    LotoResultFormatter getLotoResources();

    LotoResultFormatter getLotoPlusResources();

    ResultFormatter getLotkoResources();

    ResultFormatter getJokerResources();
}

package unnamed;

import java.util.List;

/** A draw's numbers, prizes and texts as a result row shows them, with the row's two colours. */
public class DrawResult extends DrawViewModel {
    public final int primaryColorRes;
    public final int secondaryColorRes;

    public DrawResult(List<PrizeItem> items, List<Integer> numbers, List<Integer> extraNumbers, CharSequence title,
                      List<CharSequence> details, CharSequence subtitle, int primaryColorRes, int secondaryColorRes) {
        super(items, numbers, extraNumbers, title, details, subtitle);
        this.primaryColorRes = primaryColorRes;
        this.secondaryColorRes = secondaryColorRes;
    }

    /** A row's content in its game's header colour. */
    public static DrawResult of(DrawViewModel content, GameConfiguration game) {
        // Both colours take the game's header colour, so a row built here shows a single colour.
        return new DrawResult(content.getItems(), content.getNumbers(), content.getExtraNumbers(), content.getTitle(),
                content.getDetails(), content.getSubtitle(), game.getHeaderColorRes(), game.getHeaderColorRes());
    }

    public int getPrimaryColorRes() {
        return primaryColorRes;
    }

    public int getSecondaryColorRes() {
        return secondaryColorRes;
    }
}

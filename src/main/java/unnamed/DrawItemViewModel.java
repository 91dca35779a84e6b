package unnamed;

/** A prize table line with the label its row's formatter gives it (the winners when it gives none). */
public class DrawItemViewModel extends PrizeItem {
    public DrawItemViewModel(DrawItem prize) {
        super(prize);
    }

    /**
     * The label is a CharSequence, so any spans it carries reach the row.
     */
    public DrawItemViewModel(DrawItem prize, CharSequence label) {
        super(prize, label);
    }
}

package unnamed;

/** The line of a draw's date, its main prize and the prize's value. */
public interface PrizeFormatter {
    /**
     * The date arrives as text and the value as a plain number; the implementation does the
     * formatting.
     */
    CharSequence formatDrawingText(String drawingDate, double drawingValue, String mainPrizeDisplayName);
}

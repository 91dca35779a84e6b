/*
 * Holds one serializable row of a number display: a label, an optional notice, main and extra
 * lists of Cells, and a highlight flag. Equality compares all five fields by value. Cell pairs a
 * number with its own highlight flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class NumberRow implements Serializable {
    public String label;
    public List<Cell> numbers;
    /**
     * The lists are kept as passed, so later changes to them show through this row and its equals
     * and hashCode.
     */
    public List<Cell> extraNumbers;
    public boolean highlighted;
    public String notice;

    /**
     * With this constructor, notice stays null.
     */
    public NumberRow(String label, List<Cell> numbers, List<Cell> extraNumbers, boolean highlighted) {
        this.label = label;
        this.numbers = numbers;
        this.extraNumbers = extraNumbers;
        this.highlighted = highlighted;
    }

    public NumberRow(String label, List<Cell> numbers, boolean highlighted) {
        // Extras default to Collections.emptyList(), which is immutable and serializable, so
        // adding to it throws.
        this(label, numbers, Collections.emptyList(), highlighted);
    }

    public NumberRow(String label, String notice, List<Cell> numbers, List<Cell> extraNumbers, boolean highlighted) {
        this.label = label;
        this.notice = notice;
        this.numbers = numbers;
        this.extraNumbers = extraNumbers;
        this.highlighted = highlighted;
    }

    public NumberRow(String label, String notice, List<Cell> numbers, boolean highlighted) {
        this(label, notice, numbers, Collections.emptyList(), highlighted);
    }

    /**
     * Only label and notice are set; both lists stay null and highlighted stays false, and equals,
     * hashCode and toString all accept that.
     */
    public NumberRow(String label, String notice) {
        this.label = label;
        this.notice = notice;
    }

    public String getLabel() {
        return label;
    }

    public List<Cell> getNumbers() {
        return numbers;
    }

    public List<Cell> getExtraNumbers() {
        return extraNumbers;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // NumberRow.
        if (o == null || getClass() != o.getClass()) return false;

        NumberRow that = (NumberRow) o;

        if (highlighted != that.highlighted) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (numbers != null ? !numbers.equals(that.numbers) : that.numbers != null) return false;
        if (extraNumbers != null ? !extraNumbers.equals(that.extraNumbers) : that.extraNumbers != null)
            return false;
        return notice != null ? notice.equals(that.notice) : that.notice == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order with multiplier 31. A row with highlighted true and
        // every other field null gives the chain 0, 0, 0, 1, 31, so it hashes to 31.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (numbers != null ? numbers.hashCode() : 0);
        result = 31 * result + (extraNumbers != null ? extraNumbers.hashCode() : 0);
        result = 31 * result + (highlighted ? 1 : 0);
        result = 31 * result + (notice != null ? notice.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output uses the TicketDetailsRowData prefix and quotes the label and notice, printing
        // null for unset ones.
        return "TicketDetailsRowData{" +
                "label='" + label + '\'' +
                ", numbers=" + numbers +
                ", extraNumbers=" + extraNumbers +
                ", isHighlighted=" + highlighted +
                ", notice='" + notice + '\'' +
                '}';
    }

    /**
     * Cells compare and hash by number and highlight only. They must be Serializable so that a
     * row's lists serialize with it.
     */
    public static class Cell implements Serializable {

        public int number;
        public boolean highlighted;

        public Cell(int number, boolean highlighted) {
            this.number = number;
            this.highlighted = highlighted;
        }

        public int getNumber() {
            return number;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Cell number1 = (Cell) o;

            if (number != number1.number) return false;
            return highlighted == number1.highlighted;
        }

        @Override
        public int hashCode() {
            // For number 7, highlighted gives 31*7+1 = 218; unhighlighted gives 217.
            int result = number;
            result = 31 * result + (highlighted ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Cell{" +
                    "number=" + number +
                    ", isHighlighted=" + highlighted +
                    '}';
        }
    }
}

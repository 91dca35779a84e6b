/*
 * Turns a DrawItem into one prize-table row. Details holds the prize's name and amount, and label
 * is the middle text. By default the label is the winner count as text, and the two-argument
 * constructor lets a caller supply it instead.
 */
package unnamed;

/**
 * One row of a prize table: the prize's name (left), its winners (middle) and the amount (right).
 */
public class PrizeItem {
    public final Details details;
    public final CharSequence label;

    public PrizeItem(DrawItem prize) {
        // For example, a prize with 12 winners gets the label "12".
        this(prize, String.valueOf(prize.getWinners()));
    }

    public PrizeItem(DrawItem prize, CharSequence label) {
        // The prize's name is stored in the Details field named count, and this constructor passes
        // null as the description.
        details = new Details(prize.getName(), prize.getAmount(), null);
        this.label = label;
    }

    public Details getDetails() {
        return details;
    }

    public CharSequence getLabel() {
        return label;
    }

    public static class Details {
        public final String count;
        public final double amount;
        public final String description;

        public Details(String count, double amount, String description) {
            this.count = count;
            this.amount = amount;
            this.description = description;
        }

        public String getCount() {
            return count;
        }

        public double getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }
    }
}

package unnamed;

/**
 * One prize level of a draw as the prize texts read it: its label and description, how many won
 * it, whether it is the main prize and whether the level is played.
 */
public class PrizeLevel {
    /**
     * Every field is final, so a level never changes once built.
     */
    public final CharSequence label;
    public final String description;
    public final int count;
    public final boolean mainPrize;
    public final boolean enabled;

    public PrizeLevel(CharSequence label, String description, int count, boolean mainPrize, boolean enabled) {
        this.label = label;
        this.description = description;
        this.count = count;
        this.mainPrize = mainPrize;
        this.enabled = enabled;
    }

    public CharSequence getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public boolean isMainPrize() {
        return mainPrize;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

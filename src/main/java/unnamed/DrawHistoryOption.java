/*
 * Lists the draw-history ranges, each holding a fixed string code such as LAST_90_DAYS. all()
 * returns them in declaration order, from the shortest range to ALL.
 */
package unnamed;

public enum DrawHistoryOption {
    OPTION_45_DAYS("LAST_45_DAYS"),
    OPTION_90_DAYS("LAST_90_DAYS"),
    OPTION_HALF_YEAR("LAST_6_MONTHS"),
    OPTION_YEAR("LAST_YEAR"),
    OPTION_2_YEARS("LAST_2_YEARS"),
    OPTION_ALL("ALL");

    public final String value;

    DrawHistoryOption(String value) {
        this.value = value;
    }

    /**
     * @return Array of all option types available
     */
    public static final DrawHistoryOption[] all() {
        // Each call builds a new array, so a caller can change it without affecting later calls.
        return new DrawHistoryOption[]{
                OPTION_45_DAYS,
                OPTION_90_DAYS,
                OPTION_HALF_YEAR,
                OPTION_YEAR,
                OPTION_2_YEARS,
                OPTION_ALL
        };
    }

    /**
     * @return The string value of this {@link DrawHistoryOption}
     */
    public final String getValue() {
        return this.value;
    }
}

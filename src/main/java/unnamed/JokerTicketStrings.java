package unnamed;

/** The label and description (string resources) a Joker ticket view shows for its game. */
public final class JokerTicketStrings {
    public final int label;
    public final int description;

    /**
     * Both values are string resource ids, not text, and must be resolved through getString.
     */
    public JokerTicketStrings(int label, int description) {
        this.label = label;
        this.description = description;
    }

    public int getLabel() {
        return label;
    }

    public int getDescription() {
        return description;
    }
}

package unnamed;

import java.util.List;

/** A Tiki-Taka pick: its numbers and the multiplicator it is played with. */
public class TikiTakaRow extends Selection {
    public final Integer multiplicator;

    public TikiTakaRow(List<Integer> numbers, Integer multiplicator) {
        // The multiplicator is kept as given, null included.
        super(numbers, false);
        this.multiplicator = multiplicator;
    }

    public Integer getMultiplicator() {
        return multiplicator;
    }
}

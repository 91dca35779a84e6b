package unnamed;

import java.util.List;

/** The ranges of a game's pick and the number of picks made. */
public interface PickRangeProvider {
    /**
     * Each range describes one part of a pick, in order.
     */
    List<PickRange> getRanges();

    int getPickCount();
}

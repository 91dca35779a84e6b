package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A combination of picked numbers: the main numbers, the extra numbers (empty when the game has
 * none), and whether it was drawn at random.
 */
public class Selection implements Serializable {
    private final List<Integer> mainNumbers;
    private final List<Integer> extraNumbers;
    private final boolean random;

    public Selection(List<Integer> mainNumbers, List<Integer> extraNumbers, boolean random) {
        this.mainNumbers = new ArrayList<>(mainNumbers);
        this.extraNumbers = new ArrayList<>(extraNumbers);
        this.random = random;
    }

    public Selection(List<Integer> mainNumbers, boolean random) {
        this(mainNumbers, new ArrayList<>(), random);
    }
}

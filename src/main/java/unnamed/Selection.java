package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One picked combination: the main numbers, the additional ones (empty when the game has none),
 * and whether it was drawn at random.
 */
public class Selection implements Serializable {
    public final List<Integer> numbers;
    public final List<Integer> additionalNumbers;
    public final boolean random;

    public Selection(List<Integer> numbers, List<Integer> additionalNumbers, boolean random) {
        // Both lists are copied, so later changes to the caller's lists don't reach this
        // selection. A null list throws NullPointerException.
        this.numbers = new ArrayList<>(numbers);
        this.additionalNumbers = new ArrayList<>(additionalNumbers);
        this.random = random;
    }

    /**
     * Additional numbers become an empty list.
     */
    public Selection(List<Integer> numbers, boolean random) {
        this(numbers, new ArrayList<>(), random);
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<Integer> getAdditionalNumbers() {
        return additionalNumbers;
    }
}

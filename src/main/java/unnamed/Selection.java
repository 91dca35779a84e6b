package unnamed;

import java.io.Serializable;
import java.util.List;

/** One picked combination: the main numbers and, for games that have them, the additional ones. */
public final class Selection implements Serializable {
    public final List<Integer> numbers;
    public final List<Integer> additionalNumbers;

    public Selection(List<Integer> numbers, List<Integer> additionalNumbers) {
        this.numbers = numbers;
        this.additionalNumbers = additionalNumbers;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<Integer> getAdditionalNumbers() {
        return additionalNumbers;
    }
}

package unnamed;

import java.util.List;

/**
 * A Tiki-taka selection: the picked numbers and the stake multiplicator.
 */
public class TikiTakaCombination {

    /**
     * Kept as passed, not copied, so later changes by the caller show here.
     */
    private final List<Integer> numbers;
    /**
     * Boxed, so this may be null.
     */
    private final Integer multiplicator;

    public TikiTakaCombination(List<Integer> numbers, Integer multiplicator) {
        this.numbers = numbers;
        this.multiplicator = multiplicator;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public Integer getMultiplicator() {
        return multiplicator;
    }
}

package unnamed;

/**
 * A {@code Condition} that is always true.
 */
public final class AlwaysTrueCondition extends AbstractCondition implements Condition {

    /**
     * Always returns {@code true}.
     *
     * @return {@code true}.
     */
    @Override
    public boolean evaluate() {
        return true;
    }

    /**
     * Return this instance.
     *
     * @return {@code this}
     */
    @Override
    public AlwaysTrueCondition copy() {
        // Returns the same instance, so a copy is identical to the original.
        return this;
    }


    @Override
    public String toString() {
        // Adds nothing; the text comes from AbstractCondition.
        return super.toString();
    }

}

package unnamed;

/**
 * A condition that can be evaluated and copied.
 */
public interface Condition {
    boolean evaluate();

    Condition copy();
}

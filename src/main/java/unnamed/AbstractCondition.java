package unnamed;

/**
 * Base of the conditions; adds nothing to Condition.
 */
public abstract class AbstractCondition implements Condition {
}

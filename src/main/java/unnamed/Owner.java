package unnamed;

/**
 * The owner of a PendingValue.
 */
public interface Owner {
}

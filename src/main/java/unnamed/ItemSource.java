package unnamed;

/**
 * The listener that NoOpHolder accepts.
 */
public interface ItemSource {
}

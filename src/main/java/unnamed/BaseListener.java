package unnamed;

/**
 * The listener type that ConnectionListener extends.
 */
public interface BaseListener {
}

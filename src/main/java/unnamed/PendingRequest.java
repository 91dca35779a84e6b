package unnamed;

/**
 * A request whose completion a ResponseListener hears of.
 */
public interface PendingRequest<T> {
}

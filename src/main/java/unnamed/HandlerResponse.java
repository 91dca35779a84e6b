package unnamed;

/**
 * The response a RequestHandler fills.
 */
public interface HandlerResponse {
}

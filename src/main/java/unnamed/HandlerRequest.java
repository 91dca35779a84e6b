package unnamed;

/**
 * The request a RequestHandler receives.
 */
public interface HandlerRequest {
}

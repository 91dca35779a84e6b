package unnamed;

/**
 * The context a RequestHandler receives with the request.
 */
public interface HandlerContext {
}

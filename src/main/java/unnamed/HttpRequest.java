package unnamed;

/**
 * What ResponseParser.parse gives.
 */
public interface HttpRequest {
}

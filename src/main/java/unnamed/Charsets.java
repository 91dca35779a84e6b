package unnamed;

/**
 * The character sets a ResponseListener is told of with each request.
 */
public interface Charsets {
}

package unnamed;

/**
 * Options for ResponseParser.parse.
 */
public interface ParseOptions {
}

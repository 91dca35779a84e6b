package unnamed;

import java.io.IOException;

/**
 * Parsing is not done here: parse returns null for any input.
 */
public final class ResponseParser {
  /**
   * Callers must handle a null result.
   */
  public static HttpRequest parse(Input input, ParseOptions parseOptions) throws IOException {
    return null;
  }
  static {
    // Reading the field makes sure Bootstrap is initialized first.
    Bootstrap bootstrap = Bootstrap.INSTANCE;
  }
}

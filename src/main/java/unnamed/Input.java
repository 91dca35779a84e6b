package unnamed;

/**
 * The input that ResponseParser.parse reads.
 */
public interface Input {
}

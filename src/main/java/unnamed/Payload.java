package unnamed;

/**
 * The item a PayloadSource gives.
 */
public class Payload {
}

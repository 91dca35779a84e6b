package unnamed;

/**
 * The body that a BodyProvider gives.
 */
public interface MessageBody {
}

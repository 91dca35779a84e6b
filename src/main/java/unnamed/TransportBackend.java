package unnamed;

/**
 * The backend that NoOpBackend adds nothing to.
 */
public class TransportBackend {
}

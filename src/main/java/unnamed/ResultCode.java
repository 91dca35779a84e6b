package unnamed;

/**
 * The code a RetryStateException carries.
 */
public interface ResultCode {
}

package unnamed;

/**
 * The checked cause that a WrappedRuntimeException carries.
 */
public class CausingException extends Exception {
}

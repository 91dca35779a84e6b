/*
 * Unchecked exception type with no fields and only the implicit no-argument constructor.
 */
package unnamed;

public final class InternalException extends RuntimeException {

}

/*
 * An unchecked exception type with no fields, message or constructors of its own.
 */
package unnamed;

public class DataException extends RuntimeException {}

/*
 * Subclass of SequenceUtilsKt that declares no members of its own.
 */
package unnamed;

public class DefaultSettings2 extends SequenceUtilsKt {
}

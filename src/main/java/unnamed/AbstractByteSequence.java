/*
 * Abstract subclass of jl5 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractByteSequence extends jl5 {
}

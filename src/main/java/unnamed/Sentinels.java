/*
 * Two distinct marker objects, each wrapping its label in an AngleBracketWrapper.
 */
package unnamed;

public final class Sentinels {

    public static final Object NO_DECISION_SENTINEL = new AngleBracketWrapper("NO_DECISION");

    public static final Object RETRY_ATOMIC_SENTINEL = new AngleBracketWrapper("RETRY_ATOMIC");
}

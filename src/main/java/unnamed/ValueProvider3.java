/*
 * Generic single-method interface that supplies a value of type V.
 */
package unnamed;

public interface ValueProvider3<V> {

    V getValue();

}

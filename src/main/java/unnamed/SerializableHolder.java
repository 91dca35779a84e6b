/*
 * A mutable serializable box; toString prints the value, or "null" when it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder<T> implements Serializable {
     public T value;

     @Override
     public String toString() {
         return String.valueOf(value);
     }
 }

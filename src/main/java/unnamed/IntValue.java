/*
 * Immutable holder for an int, compared by value; ZERO is a shared instance for 0.
 */
package unnamed;

/** Holds an {@code int} value. */
public final class IntValue {

  public static final IntValue ZERO = new IntValue(0);

  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || IntValue.class != o.getClass()) return false;
    IntValue that = (IntValue) o;
    return value == that.value;
  }

  @Override
  public int hashCode() {
    // The value itself serves as the hash, so equal values always hash alike.
    return value;
  }
}

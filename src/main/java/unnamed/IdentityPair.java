/*
 * Hash key pairing an object, compared by reference identity, with an index.
 */
package unnamed;

public final class IdentityPair {
  public final Object obj;
  public final int index;

  public IdentityPair(Object obj, int index) {
    this.obj = obj;
    this.index = index;
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof IdentityPair)) return false;
    IdentityPair p = (IdentityPair) o;
    return this.obj == p.obj && this.index == p.index;
  }

  @Override public int hashCode() {
    // The identity hash keeps equal-but-distinct objects apart, matching the == test in equals.
    return System.identityHashCode(obj) * 65535 + index;
  }
}

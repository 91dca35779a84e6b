package unnamed;

/**
 * Two values with a minimum and a maximum.
 */
public final class ValueQuad {
  public int first;

  public int second;

  public int min;

  public int max;

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }

  public int getFirst() {
    return first;
  }

  public int getSecond() {
    return second;
  }

}

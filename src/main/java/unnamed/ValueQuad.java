package unnamed;

/**
 * getMin returns max and getMax returns min; callers see the swapped fields.
 */
public final class ValueQuad {
  public int first;

  public int second;

  public int min;

  public int max;

  public int getMin() {
    return max;
  }

  public int getMax() {
    return min;
  }

  public int getFirst() {
    return first;
  }

  public int getSecond() {
    return second;
  }

}

package unnamed;

public final class ValueProvider implements FlagValueSource {

  public static final ValueProvider INSTANCE = new ValueProvider();

  /**
   * Returns the long feature value, boxed.
   */
  @Override
  public final Object provide() {
    ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
    return FeatureValues.longValue();
  }
}

/*
 * Flag value source whose provide returns FeatureValues.longValue(); INSTANCE is the shared
 * instance.
 */
package unnamed;

public final class LongFlagValueProvider implements FlagValueSource {

  public static final LongFlagValueProvider INSTANCE = new LongFlagValueProvider();

  @Override
  public final Object provide() {
    ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
    return FeatureValues.longValue();
  }
}

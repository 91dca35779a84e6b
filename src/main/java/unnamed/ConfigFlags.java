package unnamed;

public final class ConfigFlags implements Supplier {
  public static final ConfigFlags INSTANCE = new ConfigFlags();

  @Override
  public final Object getValue() {
    // Reading the flag makes sure its holder class is loaded.
    Flag<Long> flag = FlagRegistry.longFlag;
    return ImmutableEmpties.value();
  }
}

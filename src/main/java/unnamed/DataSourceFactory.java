package unnamed;

public final class DataSourceFactory implements InjectionFactory {
  public static DrawView createDataSource(DataSourceProvider dataSourceProvider) {
    // Wraps whatever data source the provider currently returns.
    return RxWrappers.wrap(dataSourceProvider.getDataSource());
  }
}

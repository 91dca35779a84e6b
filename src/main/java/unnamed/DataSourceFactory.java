/*
 * Returns the provider's view, and Dagger's checkNotNull throws NullPointerException if that view
 * is null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class DataSourceFactory {
  public static DrawsView createDataSource(DrawsModule dataSourceProvider) {
    return Preconditions.checkNotNull(dataSourceProvider.provideView());
  }
}

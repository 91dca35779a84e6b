package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ResourceModule {

  /**
   * Builds the navigator from the error handler and resources, passed through Preconditions.checkNotNull.
   */
  public static ActivityNavigator provideFormatter(ErrorHandler module, Resources resources) {
    return Preconditions.checkNotNull(AppModule.provideErrorListener(module, resources));
  }
}

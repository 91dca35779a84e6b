package unnamed;

import android.content.res.Resources;

public final class ResourceModule implements Factory {

  /**
   * Builds the navigator from the module and resources, passed through RxWrappers.requireProvided.
   */
  public static ActivityNavigator provideFormatter(NavigatorModule module, Resources resources) {
    return RxWrappers.requireProvided(NavigatorProviders.create(module, resources));
  }
}

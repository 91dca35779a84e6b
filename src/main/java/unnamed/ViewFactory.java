package unnamed;

import android.content.res.Resources;

public final class ViewFactory implements Factory {
  public static ActivityNavigator provideActivityNavigator(Settings settings, Resources resources) {
    // The navigator from Converter is null-checked before it is returned.
    return RxWrappers.checkNotNull(Converter.createNavigator(settings, resources));
  }
}

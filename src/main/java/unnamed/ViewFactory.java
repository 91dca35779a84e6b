package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ViewFactory {
  public static ErrorListener provideActivityNavigator(BaseView settings, Resources resources) {
    // The navigator from FontFactory is null-checked before it is returned.
    return Preconditions.checkNotNull(FontFactory.createFontLoader(settings, resources));
  }
}

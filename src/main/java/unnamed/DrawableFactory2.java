package unnamed;

import android.content.res.Resources;

public final class DrawableFactory2 implements Factory {
   /**
    * The resource provider is wrapped before it is returned to callers.
    */
   public static ActivityNavigator createDrawableLoader(ResourceSource resourceSource, Resources resources) {
      return RxWrappers.wrap(ProviderFactory2.createProvider(resourceSource, resources));
   }
}

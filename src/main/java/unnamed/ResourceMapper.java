package unnamed;

import android.content.res.Resources;

public final class ResourceMapper implements Factory {
   /**
    * Delegates to the source's resolve and wraps the result; adds no mapping of its own.
    */
   public static ActivityNavigator mapResource(ResourceSource resourceSource, ResourceRequest resourceRequest, Resources resources){
      return RxWrappers.wrap(resourceSource.resolve(resourceRequest, resources));
   }
}

package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ResourceMapper {
   /**
    * Delegates to the module's provideErrorListener and checks the result; adds no mapping of its own.
    */
   public static ActivityNavigator mapResource(AppModule resourceSource, ErrorHandler resourceRequest, Resources resources){
      return Preconditions.checkNotNull(resourceSource.provideErrorListener(resourceRequest, resources));
   }
}

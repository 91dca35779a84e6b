/*
 * Picks the creation extras for a view model owner. An owner that provides its own defaults
 * supplies them, and any other owner gets the shared empty extras instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelExtrasKt {
   public static final ModelExtras defaultCreationExtras(ViewModelStoreOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      ModelExtras extras;
      if (owner instanceof DefaultExtrasProvider) {
         extras = ((DefaultExtrasProvider)owner).getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "{\n        owner.defaultV…ModelCreationExtras\n    }");
      } else {
         extras = ModelExtras.Empty.INSTANCE;
      }

      return extras;
   }
}

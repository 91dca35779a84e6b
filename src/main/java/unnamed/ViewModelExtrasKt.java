package unnamed;

public final class ViewModelExtrasKt {
   public static final ModelExtras defaultCreationExtras(ViewModelStoreHolder owner) {
      Preconditions.checkNotNullParameter(owner, "owner");
      ModelExtras extras;
      // Owners without default extras get the shared empty extras, never null.
      if (owner instanceof DefaultExtrasProvider) {
         extras = ((DefaultExtrasProvider)owner).getDefaultViewModelCreationExtras();
         Preconditions.checkNotNullExpressionValue(extras, "{\n        owner.defaultV…ModelCreationExtras\n    }");
      } else {
         extras = ModelExtras.Empty.INSTANCE;
      }

      return extras;
   }
}

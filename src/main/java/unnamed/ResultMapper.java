package unnamed;

public final class ResultMapper implements Factory {
   /**
    * Throws through checkNotNull if the module adapts the data to null.
    */
   public static ResultViewData map(ActivityModule module, ResultData data) {
      return RxWrappers.checkNotNull(module.adapt(data));
   }
}

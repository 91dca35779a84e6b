/*
 * Shared supplier whose get returns the value of ImmutableEmpties.empty().
 */
package unnamed;

public final class TimeSupplier implements Supplier {
   public final static TimeSupplier INSTANCE = new TimeSupplier();

   @Override
   public final Object get() {
      Flag<Long> flag = FlagHolder.clockFlag;
      return ImmutableEmpties.empty();
   }
}

/*
 * Shared supplier whose get returns the system clock obtained from Clocks.systemClock().
 */
package unnamed;

public final class ClockSupplier implements Supplier {
   public static final ClockSupplier INSTANCE = new ClockSupplier();

   @Override
   public final Object get() {
      Flag<Long> flag = FlagHolder.clockFlag;
      return Clocks.systemClock();
   }
}

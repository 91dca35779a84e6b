/*
 * Singleton supplier whose get always returns the result of ImmutableEmpties.emptyValue().
 */
package unnamed;

public final class DefaultValueProvider implements Supplier {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   @Override
   public final Object get() {
      Flag<Long> flag = FlagHolder.longFlag;
      return ImmutableEmpties.emptyValue();
   }
}

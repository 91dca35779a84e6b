/*
 * Casts its argument to DynamicMessage and invokes the RESOLVE operation with null arguments.
 */
package unnamed;

public final class FieldResolver implements ObjectFunction {

  @Override
  public final Object apply(final Object device) {
    return ((DynamicMessage) device).invoke(DynamicMessage.Operation.RESOLVE, null, null);
  }
}

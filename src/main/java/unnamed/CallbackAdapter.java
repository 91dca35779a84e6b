/*
 * Converts a ProtoMessage by calling its invokeMethod with NEW_INSTANCE and two null arguments,
 * and returns whatever that call yields.
 */
package unnamed;

public final class CallbackAdapter implements Converter {
      @Override
      public final Object apply(Object o) {
          return ((ProtoMessage) o).invokeMethod(ProtoMessage.MethodKind.NEW_INSTANCE, null, null);
      }
    }

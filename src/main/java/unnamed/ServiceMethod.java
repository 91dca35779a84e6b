/*
 * Turns a reflected interface method into the handler that serves its calls. The request factory
 * is built from the method first, then return types holding a type variable or wildcard are
 * rejected, and so is void, before CallServiceMethod.create makes the handler.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** Validates a service method's return type and creates the handler for its invocations. */
public abstract class ServiceMethod<T> {
  public static <T> ServiceMethod<T> create(ServiceClient retrofit, Method method) {
    // Built before the return-type checks, so errors found while building it are raised first.
    CallRequestFactory requestFactory = CallRequestFactory.fromMethod(retrofit, method);

    Type returnType = method.getGenericReturnType();
    if (ReflectionUtils.containsTypeVariable(returnType)) {
      throw ReflectionUtils.methodError(method,
          "Method return type must not include a type variable or wildcard: %s", returnType);
    }
    // This comparison matches only primitive void, not the boxed Void type.
    if (returnType == void.class) {
      throw ReflectionUtils.methodError(method, "Service methods cannot return void.");
    }

    return CallServiceMethod.create(retrofit, method, requestFactory);
  }

  public abstract T invoke(Object[] args);
}

/*
 * Calls Throwable.addSuppressed through reflection, using a Method looked up once when
 * ReflectionCache is first touched. The call is skipped when no such method was found. Anything
 * thrown along the way is rethrown as is, without wrapping or a throws clause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

import java.lang.reflect.Method;

public class ThrowableHelper {
  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      Method addSuppressedMethod = ReflectionCache.addSuppressedMethod;
      if (addSuppressedMethod != null) {
        // Exceptions from addSuppressed itself reach the catch wrapped in
        // InvocationTargetException by Method.invoke.
        addSuppressedMethod.invoke(cause, exception);
      }
    } catch (Throwable throwable) {
      // Rethrows checked reflection exceptions without declaring them
      throw sneakyThrow(throwable);
    }
  }

  public Random defaultRandom() {
    return new ThreadLocalRandomSource();
  }

  /**
   * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
   * return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
      int length = methods.length;
      int i = 0;
      Method getSuppressed;
      Method candidate;
      // Finds the first public method named addSuppressed with exactly one Throwable parameter,
      // and leaves null if none matches.
      while (true) {
        getSuppressed = null;
        if (i >= length) {
          candidate = null;
          break;
        }
        candidate = methods[i];
        int matches;
        if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
          Class[] parameterTypes = candidate.getParameterTypes();
          Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
            matches = 1;
          } else {
            matches = 0;
          }
        } else {
          matches = 0;
        }
        if (matches != 0) {
          break;
        }
        i++;
      }
      addSuppressedMethod = candidate;
      // getSuppressed is matched by name only; the first match wins.
      for (Method method : methods) {
        if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
          getSuppressed = method;
          break;
        }
      }
      getSuppressedMethod = getSuppressed;
    }
  }
}

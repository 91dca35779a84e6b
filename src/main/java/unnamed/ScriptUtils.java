package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for script values.
 */
public final class ScriptUtils {

  /**
   * Calls the function on the object and returns its return value
   */
  public static Value callFunction(Scope scope, Value functionName, Environment environment, List<Value> args) {
    // Own members come before the built-in hasOwnProperty, so a member with that name hides it.
    if (scope.has(functionName.asString())) {
      Value val = scope.get(functionName.asString());
      if (val instanceof Function) {
        return ((Function) val).call(environment, args);
      } else {
        throw new IllegalArgumentException(String.format("%s is not a function", functionName.asString()));
      }
    } else if ("hasOwnProperty".equals(functionName.asString())) {
      // hasOwnProperty takes exactly one argument, which is resolved in the environment before the
      // lookup.
      ArgumentChecker.checkArity("hasOwnProperty", 1, args);
      if (scope.has(environment.resolve(args.get(0)).asString())) {
        return Value.TRUE;
      } else {
        return Value.FALSE;
      }
    }
    // Reached only when the name is neither a member nor hasOwnProperty.
    throw new IllegalArgumentException(String.format("Object has no function %s", functionName.asString()));
  }

  /**
   * Returns an iterator over the keys of the given map.
   */
  public static Iterator<Value> keyIterator(Map<String, Value> map) {
    return new WrappingIterator(map.keySet().iterator());
  }

}

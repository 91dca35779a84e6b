/*
 * Pairs a reflected Method with the arguments it was called with, kept behind an unmodifiable view
 * of the given list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Method method;
    public final List<?> arguments;

    public Method getMethod() {
        return method;
    }

    public MethodInvocation(Method method, List<?> list) {
        this.method = method;
        // The wrapper still reflects later changes to the caller's list; it only blocks changes
        // made through this field.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public String toString() {
        return String.format("", method.getDeclaringClass().getName(), method.getName(), arguments);
    }
}

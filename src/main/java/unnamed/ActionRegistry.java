package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps function names to the set that implements them; unknown names go to the fallback.
 */
public final class ActionRegistry {

    /**
     * Map of keys to function sets.
     */
    public final Map<String, FunctionSet> handlers = new HashMap<>();

    /**
     * Fallback handler if the function isn't known.
     */
    public final FallbackFunctionSet fallbackHandler = new FallbackFunctionSet();

    /**
     * Registration order matters: a later set replaces an earlier one for any shared key.
     */
    public ActionRegistry() {
        register(new BitwiseOperators());
        register(new ComparisonFunctionSet());
        register(new ControlFlowFunctionSet());
        register(new LogicalFunctionSet());
        register(new MathFunctionSet());
        register(new ArithmeticFunctionSet());
        register(new VariableFunctionSet());
    }

    /**
     * Dispatch this method to the appropriate handler.
     *
     * @param scope The current scope.
     * @param expr  The expression to evaluate, which is not guaranteed to be a function call.
     * @return the result of this expression. Not necessarily the function result.
     */
    public Expression dispatch(Scope scope, Expression expr) {
        Checks.checkNotNull(scope);

        // If this expression is a function call, delegate to the correct handler.
        if (expr instanceof FunctionCall) {
            FunctionCall functionCall = (FunctionCall) expr;
            ArrayList<Expression> args = functionCall.getArguments();
            String fnName = functionCall.getName();

            // Non-call expressions are returned unchanged, so callers receive either a call result
            // or the original expression.
            return handlers.containsKey(fnName) ? handlers.get(fnName).evaluate(fnName, scope, args) : fallbackHandler
                    .evaluate(fnName, scope, args);
        }

        return expr;
    }

    /**
     * Each function's key string points to the whole set, which evaluate then selects by name.
     */
    public void register(FunctionSet fs) {
        for (FunctionDescriptor fd : fs.functions) {
            // Save the functions keyed by id so that we can lookup if necessary.
            String key = fd.getKey().toString();
            handlers.put(key, fs);
        }
    }

}

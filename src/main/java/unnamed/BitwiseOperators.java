/*
 * Implements the script's bitwise operators as a function set. The constructor registers seven
 * function names. evaluate maps the called name to an enum ordinal and checks the argument count
 * under the matching name. It then evaluates each argument expression in the environment, converts
 * the results to 32-bit integers, applies the Java operator and wraps the integer result as a
 * double in a NumberValue. Names without a case go to the superclass's unsupported handler.
 */
package unnamed;

import java.util.List;

public final class BitwiseOperators extends FunctionSet {
    public BitwiseOperators() {
        supportedFunctions.add(FunctionName.BITWISE_AND);
        supportedFunctions.add(FunctionName.BITWISE_LEFT_SHIFT);
        supportedFunctions.add(FunctionName.BITWISE_NOT);
        supportedFunctions.add(FunctionName.BITWISE_OR);
        supportedFunctions.add(FunctionName.BITWISE_RIGHT_SHIFT);
        supportedFunctions.add(FunctionName.BITWISE_UNSIGNED_RIGHT_SHIFT);
        supportedFunctions.add(FunctionName.BITWISE_XOR);
    }

    @Override
    public final ScriptValue evaluate(String str, ScriptEnvironment environment, List<ScriptValue> list) {
        FunctionName functionName = FunctionName.ADD;
        switch (ScriptUtils.toFunctionName(str).ordinal()) {
            case 4:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_AND.name(), 2, list);
                // Both operands are evaluated left to right and truncated to int before the AND,
                // so 6 and 3 give 2, returned as 2.0.
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) & ScriptUtils.toInt32(environment.evaluate(list.get(1)).toNumber()))));
            case 5:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_LEFT_SHIFT.name(), 2, list);
                // The shift count is masked to its low 5 bits, so a count of 33 acts as 1 and 1 <<
                // 33 yields 2, not 0.
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) << ((int) (ScriptUtils.toUint32(environment.evaluate(list.get(1)).toNumber()) & 31)))));
            case 6:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_NOT.name(), 1, list);
                // XOR with -1 flips every bit, which is bitwise NOT: 5 becomes -6.
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) ^ -1)));
            case 7:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_OR.name(), 2, list);
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) | ScriptUtils.toInt32(environment.evaluate(list.get(1)).toNumber()))));
            case 8:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_RIGHT_SHIFT.name(), 2, list);
                // The arithmetic shift keeps the sign bit, so -8 shifted by 1 gives -4.
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) >> ((int) (ScriptUtils.toUint32(environment.evaluate(list.get(1)).toNumber()) & 31)))));
            case 9:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // The left value is held in a long, so >>> shifts a 64-bit value. For an input
                // below 2^32 the result stays non-negative; for example, 4294967295 shifted by 28
                // gives 15.
                long d = ScriptUtils.toUint32(environment.evaluate(list.get(0)).toNumber());
                return new NumberValue(Double.valueOf((double) (d >>> ((int) (ScriptUtils.toUint32(environment.evaluate(list.get(1)).toNumber()) & 31)))));
            case 10:
                ScriptUtils.checkArgCount(FunctionName.BITWISE_XOR.name(), 2, list);
                return new NumberValue(Double.valueOf((double) (ScriptUtils.toInt32(environment.evaluate(list.get(0)).toNumber()) ^ ScriptUtils.toInt32(environment.evaluate(list.get(1)).toNumber()))));
            default:
                // Any name not matched above, including a name whose ordinal falls outside 4 to
                // 10, reaches the superclass handler.
                return super.unsupported(str);
        }
    }
}

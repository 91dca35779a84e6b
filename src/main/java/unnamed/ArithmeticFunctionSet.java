/*
 * Evaluates arithmetic operators by name. evaluate maps the name to a FunctionNames ordinal,
 * checks the argument count, resolves each argument through the EvaluationContext and builds a
 * NumberValue from the double results. Addition may instead concatenate strings. The constructor
 * registers the ArithmeticOperator entries in the inherited functions list, and names outside the
 * switch go to the superclass's unknownFunction.
 */
package unnamed;

import java.util.List;

/**
 * The arithmetic function set.
 */
public final class ArithmeticFunctionSet extends FunctionSet
{
    /**
     * Creates a new arithmetic function set.
     */
    public ArithmeticFunctionSet()
    {
        this.functions.add(ArithmeticOperator.ADD);
        this.functions.add(ArithmeticOperator.DIVIDE);
        this.functions.add(ArithmeticOperator.MODULUS);
        this.functions.add(ArithmeticOperator.MULTIPLY);
        this.functions.add(ArithmeticOperator.NEGATE);
        this.functions.add(ArithmeticOperator.POST_DECREMENT);
        this.functions.add(ArithmeticOperator.POST_INCREMENT);
        this.functions.add(ArithmeticOperator.PRE_DECREMENT);
        this.functions.add(ArithmeticOperator.PRE_INCREMENT);
        this.functions.add(ArithmeticOperator.SUBTRACT);
    }

    @Override
    public final Value evaluate(
        final String name,
        final EvaluationContext context,
        final List<Value> arguments)
    {
        // The cases are FunctionNames ordinals, so they depend on that enum's declaration order.
        // Reordering or inserting constants there sends names to the wrong branch without any
        // error.
        switch(FunctionNames.fromName(name).ordinal())
        {
            case 0: // ADD
            {
                return this.add(context, arguments);
            }
            case 21: // DIVIDE
            {
                FunctionNames.checkArgumentCount(
                    ArithmeticOperator.DIVIDE.name(), 2, arguments);

                // Both operands are resolved left to right before dividing. Double division does
                // not throw, so a zero divisor gives an infinity or NaN: 1/0 gives Infinity and
                // 0/0 gives NaN.
                final double dividend = context.resolve(arguments.get(0)).getNumber();
                final double divisor = context.resolve(arguments.get(1)).getNumber();

                return new NumberValue(dividend / divisor);
            }
            // Ordinals 52 and 53 share this branch. The second operand is still resolved, so
            // whatever resolve does for it happens before the first value is returned.
            case 52:
            case 53:
            {
                // Evaluates both operands and yields the first one
                FunctionNames.checkArgumentCount(name, 2, arguments);

                final Value target = context.resolve(arguments.get(0));
                context.resolve(arguments.get(1));
                return target;
            }
            // Ordinals 55 and 56 take one operand and return it resolved, with no arithmetic
            // applied.
            case 55:
            case 56:
            {
                FunctionNames.checkArgumentCount(name, 1, arguments);
                return context.resolve(arguments.get(0));
            }
            case 44: // MODULUS
            {
                FunctionNames.checkArgumentCount(ArithmeticOperator.MODULUS.name(), 2, arguments);

                // Java's % on doubles keeps the dividend's sign, so -7 % 3 gives -1.0, and a zero
                // divisor gives NaN.
                return new NumberValue(context.resolve(arguments.get(0)).getNumber()
                    % context.resolve(arguments.get(1)).getNumber());
            }
            case 45: // MULTIPLY
            {
                FunctionNames.checkArgumentCount(ArithmeticOperator.MULTIPLY.name(), 2, arguments);

                return new NumberValue(context.resolve(arguments.get(0)).getNumber()
                    * context.resolve(arguments.get(1)).getNumber());
            }
            case 46: // NEGATE
            {
                FunctionNames.checkArgumentCount(ArithmeticOperator.NEGATE.name(), 1, arguments);

                return new NumberValue(-context.resolve(arguments.get(0)).getNumber());
            }
            case 59: // SUBTRACT
            {
                FunctionNames.checkArgumentCount(ArithmeticOperator.SUBTRACT.name(), 2, arguments);

                // Subtraction adds the negated second operand, so 5 and 3 give 5 + (-3) = 2.0.
                // Unlike add, both operands are always read as numbers.
                final Value minuend = context.resolve(arguments.get(0));
                final Value negated = new NumberValue(-context.resolve(arguments.get(1)).getNumber());
                return new NumberValue(minuend.getNumber() + negated.getNumber());
            }
            default:
            {
                return super.unknownFunction(name);
            }
        }
    }

    /**
     * Performs an addition operation.
     */
    private Value add(final EvaluationContext context, final List<Value> arguments)
    {
        final ArithmeticOperator operator = ArithmeticOperator.ADD;

        FunctionNames.checkArgumentCount(operator.name(), 2, arguments);

        // The operands are resolved before the type test, so the ReferenceValue or StringValue
        // checks below see resolved results, not raw arguments.
        final Value lhs = context.resolve(arguments.get(0));
        final Value rhs = context.resolve(arguments.get(1));

        // concatenate as strings when either operand is a reference or string value
        if (lhs instanceof ReferenceValue ||
            lhs instanceof StringValue ||
            rhs instanceof ReferenceValue ||
            rhs instanceof StringValue)
        {
            // Each side goes through String.valueOf on getValue, so a null value prints as "null".
            // A string and a number are joined as text, not added.
            return new StringValue(String.valueOf(lhs.getValue()) + String.valueOf(rhs.getValue()));
        }
        else
        {
            return new NumberValue(lhs.getNumber() + rhs.getNumber());
        }
    }
}

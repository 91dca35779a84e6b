/*
 * Polynomial over a ModulusField, with coefficients stored highest degree first, whose arithmetic
 * is done through the field's add, subtract and multiply. The constructor strips leading zeros so
 * the first coefficient is non-zero unless the polynomial is zero, which is stored as {0}; isZero
 * and getDegree depend on that. Operations between two polynomials require equal fields and build
 * new instances, except that add, subtract and scale can return an operand itself.
 */
package unnamed;

/**
 * 主要是进行基本加减乘运算
 */
public final class ModulusPoly {
    public final ModulusField field;
    public final int[] coefficients;

    /**
     * Empty arrays are rejected. Example: {0, 0, 3, 1} becomes {3, 1}, i.e. 3x + 1, and {0, 0}
     * becomes {0}. Without a leading zero, the caller's array is kept as is, not copied.
     */
    public ModulusPoly(ModulusField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // 去掉开头多余的0
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // 找到第一个非0的
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero,
                        this.coefficients, 0,
                        this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * 系数逐项相加
     * @param other
     * @return
     */
    public ModulusPoly add(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // 以长的为主
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The shorter array is aligned to the low-degree end. Example: {1, 2, 3} plus {4, 5} gives
        // {1, field.add(2, 4), field.add(3, 5)}; the result is renormalised in case the top terms
        // cancel.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // 高次部分只在长的里有，直接复制
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] =
                    field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        return new ModulusPoly(field, sumDiff);
    }

    /**
     * 求多项式在 a 处的值
     * @param a
     * @return
     */
    public int evaluateAt(int a) {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        }
        int size = this.coefficients.length;
        // At 1 the value is just the field sum of all coefficients.
        if (a == 1) {
            int result = 0;
            for (int coefficient : this.coefficients) {
                result = this.field.add(result, coefficient);
            }
            return result;
        }
        // Horner's rule from the highest coefficient: for {2, 3, 1}, result goes 2, then 2a + 3,
        // then (2a + 3)a + 1, all in field arithmetic.
        int result = this.coefficients[0];
        for (int i = 1; i < size; i++) {
            result = this.field.add(this.field.multiply(a, result), this.coefficients[i]);
        }
        return result;
    }

    /**
     * 每个系数乘以 scalar
     * @param scalar
     * @return
     */
    public ModulusPoly scale(int scalar) {
        // 0 gives the field's zero polynomial, and 1 returns this without copying.
        if (scalar == 0) {
            return this.field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int size = this.coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new ModulusPoly(this.field, product);
    }

    /**
     * 全部相乘
     * @param other
     * @return
     */
    public ModulusPoly multiply(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero() || other.isZero()) {
            return this.field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Coefficient i of one and j of the other land at i + j because both are indexed from the
        // highest degree. Example: {1, 1} times {1, 1} gives {1, field.add(1, 1), 1}.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int addEnd = i + j;
                product[addEnd] = this.field.add(product[addEnd],
                        this.field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPoly(this.field, product);
    }

    public ModulusPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.getZero();
        }
        int size = this.coefficients.length;
        // The extra degree slots stay 0 at the low-degree end, which multiplies by coefficient
        // times x^degree. Example: {2, 1} with degree 2 and coefficient 3 gives {field.multiply(2,
        // 3), field.multiply(1, 3), 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new ModulusPoly(this.field, product);
    }

    public ModulusPoly negate() {
        int size = this.coefficients.length;
        int[] negative = new int[size];
        for (int i = 0; i < size; i++) {
            // Each coefficient becomes field.subtract(0, c), its additive inverse in the field.
            negative[i] = this.field.subtract(0, this.coefficients[i]);
        }
        return new ModulusPoly(this.field, negative);
    }

    public ModulusPoly subtract(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this; otherwise it adds the negation, so zero minus other
        // yields other.negate().
        if (other.isZero()) {
            return this;
        }
        return this.add(other.negate());
    }

    @Override
    public String toString() {
        // Writes terms from the highest degree down and skips zeros; a coefficient of 1 is written
        // only for the constant term. Example: {1, 0, -2, 5} prints "x^3 - 2x + 5".
        StringBuilder result = new StringBuilder(this.getDegree() * 8);
        for (int degree = this.getDegree(); degree >= 0; degree--) {
            int coefficient = this.getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    public int getCoefficient(int degree) {
        // Degree counts from the end of the array, so degree 0 is the last element; a degree above
        // getDegree() or below 0 throws ArrayIndexOutOfBoundsException.
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // Checking only the first element is enough because the constructor removes leading zeros.
        return this.coefficients[0] == 0;
    }
}

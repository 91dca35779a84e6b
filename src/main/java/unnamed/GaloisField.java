package unnamed;

/**
 * A finite (Galois) field GF(size) defined by a primitive polynomial, with precomputed
 * exponent and logarithm tables.
 */
public final class GaloisField {

  public final int primitive;
  public final int size;
  public final int generatorBase;
  public final int[] expTable;
  public final int[] logTable;
  public final GaloisPolynomial zero;
  public final GaloisPolynomial one;

  public GaloisField(int primitive, int size, int b) {

    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    expTable = new int[size];
    logTable = new int[size];

    // Example for GF_16 with 0x13: x runs 1, 2, 4, 8, then 16 reaches size, so 16 ^ 0x13 = 0x03
    // and masking with 15 keeps 3.
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        // The mask keeps every entry within 0 to size - 1 so it can index logTable.
        x &= size - 1;
      }
    }

    // Stops at size - 2 because the powers repeat after size - 1 steps; including the last entry
    // would overwrite logTable[1].
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }

    // logTable[0] == 0 but this should never be used.
    zero = new GaloisPolynomial(this, new int[]{0});
    one = new GaloisPolynomial(this, new int[]{1});
  }

  public static final GaloisField GF_4096 = new GaloisField(0x1069, 4096, 1);
  public static final GaloisField GF_1024 = new GaloisField(0x409, 1024, 1);
  public static final GaloisField GF_64 = new GaloisField(0x43, 64, 1);
  public static final GaloisField GF_16 = new GaloisField(0x13, 16, 1);
  public static final GaloisField GF_256 = new GaloisField(0x11D, 256, 0);

  public static final GaloisField GF_256_DATA_MATRIX = new GaloisField(0x12D, 256, 1);

  public static final GaloisField QR_CODE_FIELD = GF_256;
  public static final GaloisField DATA_MATRIX_FIELD = GF_256_DATA_MATRIX;

  /**
   * Implements both addition and subtraction -- they are the same in GF(size).
   *
   * @return a XOR b
   */
  public static int addOrSubtract(int a, int b) {
    return a ^ b;
  }

  /**
   * @return the monomial representing coefficient * x^degree, or zero if coefficient is 0
   */
  public GaloisPolynomial buildMonomial(int degree, int coefficient) {
    // A negative degree is rejected; a zero coefficient returns the shared zero polynomial
    // whatever the degree.
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    // The coefficient sits at index 0 of a degree + 1 array, so coefficients are stored from the
    // highest degree down.
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  public GaloisPolynomial getOne() {
    return one;
  }

  public GaloisPolynomial getZero() {
    return zero;
  }

  /**
   * @return 2 to the power of a in GF(size)
   */
  public int exp(int a) {
    // a must lie in 0 to size - 1; no reduction is applied.
    return expTable[a];
  }

  /**
   * @return multiplicative inverse of a
   */
  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // If a = 2^k, the inverse is 2^(size - 1 - k). For GF_16, a = 2 gives exp(14).
    return expTable[size - logTable[a] - 1];
  }

  /**
   * @return base 2 log of a in GF(size)
   */
  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  public int getSize() {
    return size;
  }

  /**
   * @return product of a and b in GF(size)
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    int[] expTable = this.expTable;
    int[] logTable = this.logTable;
    // Exponents add modulo size - 1, the order of the multiplicative group.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public int getGeneratorBase() {
    return generatorBase;
  }


  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }

}

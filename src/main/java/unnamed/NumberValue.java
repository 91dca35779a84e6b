/*
 * Immutable numeric value that stores null as NaN, is truthy unless NaN or zero, and prints in
 * plain decimal form for exponents from -6 to 20, otherwise in lowercase scientific form.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Numeric value.
 */
public final class NumberValue implements Value {
  public final Double value;

  /**
   * Creates a new numeric value.
   *
   * @param value the double value
   */
  public NumberValue(Double value) {
    if (value == null) {
      this.value = Double.NaN;
    } else {
      this.value = value;
    }
  }

  @Override
  public Double getNumber() {
    return value;
  }

  @Override
  public Boolean toBoolean() {
    return !Double.isNaN(value) && value != 0.0;
  }

  @Override
  public String toDisplayString() {
    final NumberFormat nonScientificFormat;

    if (Double.isNaN(value)) {
      return "NaN";
    }

    if (Double.isInfinite(value)) {
      if (value > 0) {
        return "Infinity";
      } else {
        return "-Infinity";
      }
    }

    // Trailing zeros are stripped so precision counts only significant digits; for 1234.5
    // precision is 5, the format yields 1.2345E3, and exponent 3 selects the plain form 1234.5.
    BigDecimal bd = BigDecimal.valueOf(value).stripTrailingZeros();

    nonScientificFormat = new DecimalFormat("0E0");
    nonScientificFormat.setRoundingMode(RoundingMode.HALF_UP);

    // Asking for precision minus one fraction digits keeps every significant digit in the
    // mantissa.
    nonScientificFormat.setMinimumFractionDigits(bd.precision() - 1);

    String str = nonScientificFormat.format(bd);

    int ei = str.indexOf("E");

    if (ei > 0) {
      int p = Integer.parseInt(str.substring(ei + 1));

      if ((decimalExponentInRange(p))) {
        str = bd.toPlainString();
      } else {
        // Outside the range the exponent gets an explicit sign, so 1e21 prints as 1e+21 and 1.5e-7
        // as 1.5e-7.
        str = str.replace("E-", "e-").replace("E", "e+");
      }
    }

    return str;
  }

  private static boolean decimalExponentInRange(int p) {
    return ((p < 0) && ((p > -7)))
        || ((p >= 0) && (p < 21));
  }

  @Override
  public Value copy() {
    return new NumberValue(value);
  }

  @Override
  public String toString() {
    return toDisplayString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof NumberValue)) {
      return false;
    }

    NumberValue that = (NumberValue) other;
    // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
    return this.value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public Iterator<Value> properties() {
    return null;
  }

  @Override
  public Value invoke(String name,
                      Environment scope,
                      List<Value> args) {
    // Only toString can be invoked; any other name raises an exception whose message uses the
    // display string.
    if (!"toString".equals(name)) {
      throw new IllegalArgumentException(
          String.format("%s.%s is not a function.", toDisplayString(), name));
    }
    return new StringValue(toDisplayString());
  }
}

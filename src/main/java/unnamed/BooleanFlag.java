/*
 * Turns a raw flag value into a Boolean by matching its text against the true and false patterns.
 * Text that matches neither is logged as an error and yields null. The value must be a
 * CharSequence, and a String on that error path.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends ConfigFlag {

  @Override
  public final Object parse(Object rawValue) {
    Boolean result;
    if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) rawValue).matches()) {
      result = Boolean.TRUE;
    } else if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) rawValue).matches()) {
      result = Boolean.FALSE;
    } else {
      String name = super.getName();
      String value = (String) rawValue;
      Log.e("PhenotypeFlag", "Invalid boolean value for " + name + ": " + value);
      result = null;
    }
    return result;
  }

  public BooleanFlag(FlagSource config, String key, Boolean defaultValue, boolean extended) {
    super(config, key, defaultValue, true, null);
  }
}

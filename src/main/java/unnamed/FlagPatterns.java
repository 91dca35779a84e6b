package unnamed;

import java.util.regex.Pattern;

/**
 * The spellings a boolean flag value may take.
 */
public final class FlagPatterns {
    /**
     * Anchored and case-insensitive: "Yes" matches, "yes " does not.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    /**
     * A value matching neither pattern counts as neither true nor false.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}

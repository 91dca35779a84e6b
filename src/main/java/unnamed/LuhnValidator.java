package unnamed;

// Checks a 22-digit code whose last digit is a mod-10 check digit
// (digits weighted 3 and 1 alternately from the right).
public final class LuhnValidator {
    public static boolean isValid(String id) {
        if (id.length() != 22) {
            return false;
        }
        int[] digits = new int[id.length()];
        int n = id.length();
        for (int i = 0; i < n; ++i) {
            // isDigit also accepts non-ASCII digits, and Character.digit gives their values.
            if (!Character.isDigit(id.charAt(i))) {
                return false;
            }
            digits[i] = Character.digit(id.charAt(i), 10);
        }
        int sum = 0;
        // Starting just left of the check digit, every second digit has weight 3.
        for (int i = id.length() - 2; i > -1; i -= 2) {
            sum += digits[i];
        }
        sum *= 3;
        for (int i = id.length() - 3; i > -1; i -= 2) {
            sum += digits[i];
        }
        // Example: a sum of 47 gives 3, and a sum of 50 gives 10, which maps to check digit 0.
        final int mod10 = 10 - (sum % 10);
        return (mod10 >= 10 ? 0 : mod10) == digits[id.length() - 1];
    }
}

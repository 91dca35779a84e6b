package unnamed;

/** A scratch card's check code: 22 digits ending in their check digit. */
public final class CheckCodes {

    private CheckCodes() {
    }

    public static boolean isCheckCode(String code) {
        // Only the Luhn check digit is tested here; the 22-digit length is not.
        return LuhnValidator.isValid(code);
    }
}

package unnamed;

/** A paper ticket's code: its 14-digit ticket number. */
public final class TicketCodes {

    private TicketCodes() {
    }

    /**
     * A null code throws. Only ASCII 0–9 count, so other scripts' digits fail, and any length but
     * 14 fails.
     */
    public static boolean isTicketCode(String code) {
        return code.length() == 14 && code.chars().allMatch(c -> c >= '0' && c <= '9');
    }
}

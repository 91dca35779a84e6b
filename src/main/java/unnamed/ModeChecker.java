package unnamed;

/**
 * Default singleton implementation of the {@link kp5} interface.
 */
public final class ModeChecker implements kp5 {

    /**
     * Shared instance. The class holds no state, so a single instance can be reused.
     */
    public static final kp5 DEFAULT_CHECKER = new ModeChecker();

    @Override // kp5
    public final boolean isSupported(int uid) {
        // Supported means pd5.a gives any nonzero value for the uid.
        return pd5.a(uid) != 0;
    }

}

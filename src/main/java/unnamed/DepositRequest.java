package unnamed;

/** The credentials the user confirmed for the deposit. */
public final class DepositRequest {
    /**
     * If either value is null, no new sign-in is made.
     */
    public final String username;
    public final String password;

    public DepositRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

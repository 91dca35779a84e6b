package unnamed;

import java.util.List;

/** The deposit page's address (id) and the session cookies (amount) it is loaded with. */
public final class DepositResponse {
    public final String id;
    public final List<String> amount;

    public DepositResponse(String id, List<String> amount) {
        this.id = id;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public List<String> getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        // Only the cookie count is printed, which keeps the access token out of this text.
        return "DepositResponse{id=" + id + ", cookies=" + amount.size() + "}";
    }
}

package unnamed;

/**
 * The preference store of the session; only the member the network layer reads stands here
 * (the store of the preferences brings the rest).
 */
public interface ReceiptStore {
    String getAccessToken();
}

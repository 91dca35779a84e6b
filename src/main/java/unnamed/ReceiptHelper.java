package unnamed;

/**
 * Counts failed fingerprint attempts; the callback runs once the allowed attempts are used up.
 */
public class ReceiptHelper {
    public static final int MAX_ATTEMPTS = 3;

    public final ReceiptStore receiptStore;
    public int attempts;
    public Runnable callback;

    public ReceiptHelper(ReceiptStore receiptStore) {
        this.receiptStore = receiptStore;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void increment() {
        attempts++;
        // Runs on the third failure and again on each later one until reset. With no callback set,
        // the count still grows.
        if (attempts >= MAX_ATTEMPTS && callback != null) {
            callback.run();
        }
    }

    public void reset() {
        attempts = 0;
    }
}

package unnamed;

/**
 * The kind of client that sends logs, with its wire value.
 */
public enum ClientType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    /**
     * The number sent on the wire; it is independent of the constant's ordinal.
     */
    public final int value;

    ClientType(int value) {
        this.value = value;
    }
}

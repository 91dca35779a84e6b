package unnamed;

/**
 * Which client sends the logs, and the details of the Android device it runs on.
 */
public abstract class AbstractClientInfo {
    public abstract ClientType getClientType();

    public abstract AndroidClientDetails getAndroidClientInfo();

    public abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);

        public abstract Builder setAndroidClientInfo(AndroidClientDetails androidClientInfo);

        public abstract AbstractClientInfo build();
    }
}

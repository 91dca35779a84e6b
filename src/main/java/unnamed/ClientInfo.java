/*
 * An immutable value holding a client type and Android client details, both of which may be null.
 * Its Builder collects the two fields without checks and passes them to the constructor. Equality
 * is decided through AbstractClientInfo getters, so this class can equal any AbstractClientInfo
 * subclass that reports the same values.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {

  public final ClientType clientType;
  public final AndroidClientDetails androidClientInfo;

  public ClientInfo(ClientType clientType, AndroidClientDetails androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public AndroidClientDetails getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public ClientType getClientType() {
    return clientType;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType="
        + clientType
        + ", androidClientInfo="
        + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AbstractClientInfo can match. Each field is compared null-safely: two nulls are equal,
    // and a null never equals a non-null value.
    if (o instanceof AbstractClientInfo) {
      AbstractClientInfo that = (AbstractClientInfo) o;
      return (this.clientType == null
              ? that.getClientType() == null
              : this.clientType.equals(that.getClientType()))
          && (this.androidClientInfo == null
              ? that.getAndroidClientInfo() == null
              : this.androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and xors in each field's hash, with null fields adding 0, which stays
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h$;
  }

  public static final class Builder extends AbstractClientInfo.Builder {
    public ClientType clientType;
    public AndroidClientDetails androidClientInfo;

    @Override
    public AbstractClientInfo.Builder setClientType(ClientType clientType) {
      this.clientType = clientType;
      return this;
    }

    @Override
    public AbstractClientInfo.Builder setAndroidClientInfo(AndroidClientDetails androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    @Override
    public AbstractClientInfo build() {
      // Fields that were never set stay null in the built object.
      return new ClientInfo(clientType, androidClientInfo);
    }
  }
}

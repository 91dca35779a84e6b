package unnamed;

/**
 * A {@link HttpSource.BaseFactory} that produces {@link DefaultHttpSource} instances.
 */
public final class DefaultHttpDataSourceFactory extends HttpSource.BaseFactory {

  public final String userAgent;
  public final TransferObserver<? super StreamSource> listener;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final boolean allowCrossProtocolRedirects;

  public DefaultHttpDataSourceFactory(String userAgent,
      TransferObserver<? super StreamSource> listener) {
    // The defaults are an 8000 ms (8 s) connect timeout, an 8000 ms read timeout, and no redirects
    // between http and https.
    this(userAgent, listener, 8000, 8000,
        false);
  }

  public DefaultHttpDataSourceFactory(String userAgent,
      TransferObserver<? super StreamSource> listener, int connectTimeoutMillis, int readTimeoutMillis,
      boolean allowCrossProtocolRedirects) {
    this.userAgent = userAgent;
    this.listener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
  }

  @Override
  public DefaultHttpSource createDataSourceInternal(
      HttpSource.RequestProperties defaultRequestProperties) {
    // Each call creates a new source that shares this factory's listener, timeouts and redirect
    // setting.
    return new DefaultHttpSource(userAgent, null, listener, connectTimeoutMillis,
        readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
  }

}

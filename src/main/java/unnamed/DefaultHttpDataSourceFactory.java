/*
 * Builds ExoPlayer DefaultHttpDataSource instances with a fixed user agent, fixed timeouts and a
 * fixed redirect policy. The base factory calls createDataSourceInternal with its shared default
 * request properties, and each call returns a new source.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A {@link HttpSource.BaseFactory} that produces {@link DefaultHttpSource} instances.
 */
public final class DefaultHttpDataSourceFactory extends HttpDataSource.BaseFactory {

  public final String userAgent;
  public final TransferListener listener;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final boolean allowCrossProtocolRedirects;

  public DefaultHttpDataSourceFactory(String userAgent,
      TransferListener listener) {
    // Defaults to 8000 ms for both the connect and read timeouts, with redirects between HTTP and
    // HTTPS turned off.
    this(userAgent, listener, 8000, 8000,
        false);
  }

  public DefaultHttpDataSourceFactory(String userAgent,
      TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis,
      boolean allowCrossProtocolRedirects) {
    this.userAgent = userAgent;
    this.listener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
  }

  @Override
  public DefaultHttpDataSource createDataSourceInternal(
      HttpDataSource.RequestProperties defaultRequestProperties) {
    // Every source shares the base factory's request property object, so properties set there
    // later apply to sources that already exist.
    DefaultHttpDataSource source = new DefaultHttpDataSource(userAgent, connectTimeoutMillis,
        readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    // A null listener is allowed and simply means no transfer listener is attached.
    if (listener != null) {
      source.addTransferListener(listener);
    }
    return source;
  }

}

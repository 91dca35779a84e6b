package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Builds the media source for one kind of stream; the data sources it reads through load local,
 * asset and HTTP URIs, reporting transfers to the given listener.
 */
public abstract class BaseMediaSourceFactory {

    /**
     * The subclass picks the kind of source for the stream. The handler and the transfer listener
     * receive its events.
     */
    public abstract MediaSource createMediaSource(Context context, Uri sourceUri, String userAgent,
            Handler mainHandler, TransferListener transferListener);

    /**
     * userAgent goes into HTTP requests, and listener hears of every transfer.
     */
    public DataSource.Factory createDataSourceFactory(Context context, String userAgent,
            TransferListener listener) {
        return new DefaultDataSourceFactory(context, userAgent, listener);
    }
}

/*
 * Builds a DASH media source for a stream URI, using separate data source factories for the
 * manifest and for the media chunks. The chunk source receives the factory created with the
 * transfer listener. The manifest is loaded through a factory created without a listener, so only
 * chunk transfers are reported to the listener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class StreamingMediaSourceFactory extends BaseMediaSourceFactory {

    @Override
    public MediaSource createMediaSource(Context context, Uri sourceUri, String userAgent, Handler mainHandler, TransferListener transferListener) {
        final DataSource.Factory dataSourceFactory = createDataSourceFactory(context, userAgent, null);
        final DataSource.Factory listenedSourceFactory = createDataSourceFactory(context, userAgent, transferListener);

        final MediaSource streamingSource = new DashMediaSource.Factory(
            new DefaultDashChunkSource.Factory(listenedSourceFactory), dataSourceFactory).createMediaSource(sourceUri);

        return streamingSource;
    }

}

package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class StreamingMediaSourceFactory extends BaseMediaSourceFactory {

    @Override
    public MediaSource createMediaSource(Context context, Uri sourceUri, String userAgent, Handler mainHandler, TransferListener<? super DataSource> transferListener) {
        // Two data source factories: only the second reports transfers to the listener; the first
        // is passed without one.
        final DataSource.Factory dataSourceFactory = createDataSourceFactory(context, userAgent, null);
        final DataSource.Factory listenedSourceFactory = createDataSourceFactory(context, userAgent, transferListener);

        // Builds the media source for the given URI from both factories.
        final MediaSource streamingSource = new f70.e(
            new ta0.a(listenedSourceFactory), dataSourceFactory).a(sourceUri);

        return streamingSource;
    }

}

/*
 * Downloads an update APK from a URL into the external cache and reports progress and the result
 * through local broadcasts. newIntent stores the URL, onHandleIntent passes it to downloadApk, and
 * the HTTP client is wrapped so byte counts reach onProgress, which throttle limits to one
 * broadcast per 200 ms. Every broadcast carries a progress value, a status code and an optional
 * file; any Throwable during the download ends in a failed status.
 */
package co.taltevio.mloterija.bg.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;
import unnamed.ProgressClientFactory;

@SuppressWarnings("ConstantConditions")
public class DownloadAppUpdateService extends IntentService {

    private static final String APK_URL_KEY = "apk url";
    private static final int THROTTLE_MILLIS = 200;
    /**
     * Starts at 0, so the first progress callback always passes the throttle.
     */
    public long lastProgressTime = 0;

    public OkHttpClient client;

    /**
     * The app component must already exist when the service is constructed, because client is
     * injected here.
     */
    public DownloadAppUpdateService() {
        super("DownloadAppUpdateService");
        LotteryApp.getAppComponent().inject(this);
    }

    public static Intent newIntent(Context context, String apkUrl) {
        final Intent intent = new Intent(context, DownloadAppUpdateService.class);
        intent.putExtra(APK_URL_KEY, apkUrl);
        return intent;
    }

    private void broadcastProgress(long read, long total) {
        // Float division: 512 read of a 2048 total gives 0.25; a total of zero gives Infinity or
        // NaN rather than an exception.
        final float progress = Float.valueOf(read) / Float.valueOf(total);
        broadcastStatus(progress, 0, null);
    }

    // status: 0 = in progress, 1 = failed, 2 = finished
    public final void broadcastStatus(float progress, int status, File apk) {
        final Intent intent = new Intent("app update download broadcast");
        intent.putExtra("downloaded apk file location", apk);
        intent.putExtra("app update progress", progress);
        intent.putExtra("apk download status", status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void downloadApk(String apkUrl) throws IOException {
        final OkHttpClient newClient = ProgressClientFactory.withProgress(client, this::onProgress);
        Timber.d("Downloading apk ...");
        final Response response = newClient.newCall(
            new Request.Builder()
                .url(apkUrl)
                .get()
                .build()
        ).execute();
        final File[] dirs = ContextCompat.getExternalCacheDirs(this);
        final File apk;
        // A non-successful response, or no external cache directory, reports failure with progress
        // 0 and no file.
        if (response.isSuccessful() && dirs.length > 0) {
            apk = File.createTempFile("mLoterija-", ".apk", dirs[0]);
            final BufferedSink sink = Okio.buffer(Okio.sink(apk));
            sink.writeAll(response.body().source());
            // Closing flushes the buffered sink, so the file is complete before the finished
            // broadcast hands it out.
            sink.close();
            broadcastStatus(1f, 2, apk);
        } else {
            broadcastStatus(0f, 1, null);
        }
    }

    private void onProgress(long read, long total, boolean done) {
        throttle(() -> broadcastProgress(read, total));
    }

    public final void throttle(Runnable runnable) {
        // Runs only once more than 200 ms have passed: with the last run at 1000, a call at 1150
        // is dropped and one at 1201 runs; if the final progress update is dropped, the finished
        // broadcast still reports progress 1.
        if (System.currentTimeMillis() > lastProgressTime + THROTTLE_MILLIS) {
            lastProgressTime = System.currentTimeMillis();
            runnable.run();
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            downloadApk(intent.getStringExtra(APK_URL_KEY));
        } catch (Throwable t) {
            broadcastStatus(0f, 1, null);
        }
    }

}

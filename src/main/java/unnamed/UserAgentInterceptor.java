/*
 * Adds two user agent headers to each request passing through an OkHttp chain. Both strings are
 * rebuilt for every request from the app name resource and the device's Android release, together
 * with a fixed version, package and build number. Both end with OkHttp's own user agent. The
 * detailed form also adds a release type and the SDK level under labeled fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

import co.taltevio.mloterija.R;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Version;

public class UserAgentInterceptor implements Interceptor {

    public final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    /**
     * App name with every non-alphanumeric character replaced by a space and trimmed, then
     * version, package, build, OS release, then Version.userAgent().
     */
    public final String buildUserAgent() {
        // Each non-alphanumeric character becomes a space before trimming, so a name like
        // "My-App!" turns into "My App".
        String appName = context.getString(R.string.app_name).replaceAll("[^A-Za-z0-9]", " ").trim();
        String release = Build.VERSION.RELEASE;

        StringBuilder builder = new StringBuilder();

		/*
            APPLICATION SPECIFIC
         */
        builder.append(appName)
                .append("/Android 2.3.1");
        builder.append(" (")
                .append("com.example.app");

		/*
            OS SPECIFIC
         */
        builder.append("; build:")
                .append(44);
        builder.append("; Android ").append(release);
        builder.append(")");

        builder.append(" ").append(Version.userAgent());

        return builder.toString();
    }

    public final String buildDetailedUserAgent() {
        String appName = context.getString(R.string.app_name).replaceAll("[^A-Za-z0-9]", " ").trim();
        String release = Build.VERSION.RELEASE;
        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);

        StringBuilder builder = new StringBuilder();

		/*
            APPLICATION SPECIFIC
         */
        builder.append(appName)
                .append("/Android 2.3.1");
        builder.append(" (")
                .append("com.example.app");

		/*
            OS SPECIFIC
         */
        builder.append("; build:")
                .append(44);
        builder.append("; type:").append("release");
        // Unlike the plain form, the release is labeled os: and is followed by an sdk field taken
        // from Build.VERSION.SDK_INT.
        builder.append("; os:").append("Android ").append(release);
        builder.append("; sdk:").append(sdkInt);
        builder.append(")");

        builder.append(" ").append(Version.userAgent());

        return builder.toString();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        // addHeader appends rather than replaces, so any User-Agent already on the original
        // request is kept alongside the built one.
        Request.Builder builder = original.newBuilder();
        // append the useragent
        builder.addHeader("User-Agent", buildUserAgent());
        builder.addHeader("X-USER-AGENT", buildDetailedUserAgent());

        Request request = builder.build();

        // let the real caller do his job
        return chain.proceed(request);
    }
}

package unnamed;

import android.content.Context;

import co.infinum.princeofversions.PrinceOfVersions;

import okhttp3.HttpUrl;

/**
 * Checks the app's update configuration with prince-of-versions against the installed version
 * code.
 */
public final class UpdateChecker {

    public final PrinceOfVersions princeOfVersions;

    public UpdateChecker(Context context) {
        this.princeOfVersions = new PrinceOfVersions(context);
    }

    public UpdateCheck load(String url) {
        return new UpdateCheck(princeOfVersions.newCall(resolve(url)));
    }

    /**
     * The configuration's path on the host of the system property mloterija.baseUrl when a run
     * sets it, else the address as given.
     */
    static String resolve(String url) {
        String base = System.getProperty("mloterija.baseUrl");
        return base == null ? url : HttpUrl.get(base).resolve(HttpUrl.get(url).encodedPath().substring(1)).toString();
    }
}

package unnamed;

import java.util.Map;

/**
 * The outcome of an update check (UpdateCheck.start): a newer version, none, or an error. The
 * map holds the configuration's metadata, e.g. "install_url".
 */
public interface UpdateCheckCallback {

    /**
     * mandatory tells whether the configuration marks this version as required.
     */
    void onNewUpdate(String version, boolean mandatory, Map<String, String> metadata);

    void onNoUpdate(Map<String, String> metadata);

    void onError(Throwable error);
}

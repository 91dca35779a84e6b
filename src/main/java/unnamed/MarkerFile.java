/*
 * Marker file named by key inside a directory from FileStore; the file's presence is the state,
 * and create, exists2 and delete2 each resolve the file anew.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFile {
    public final String key;
    public final FileStore directoryProvider;

    public MarkerFile(String key, FileStore directoryProvider) {
        this.key = key;
        this.directoryProvider = directoryProvider;
    }

    public boolean create() {
        try {
            // createNewFile returns false when the file already exists; an IOException is logged
            // and also yields false.
            return getFile().createNewFile();
        } catch (IOException e) {
            LogFacade.getLogger().error("Error creating marker: " + key, e);
        }
        return false;
    }

    public final File getFile() {
        return directoryProvider.resolveFile(key);
    }

    public boolean exists2() {
        return getFile().exists();
    }

    public boolean delete2() {
        return getFile().delete();
    }
}

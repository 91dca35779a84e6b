package unnamed;

import java.io.File;

/**
 * Resolves the crash-log files by name under one directory.
 */
public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File resolveFile(String name) {
        // No check is made that the file or the directory exists.
        return new File(root, name);
    }
}

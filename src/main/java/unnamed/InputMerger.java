/*
 * Abstract base for combining a list of WorkManager Data inputs into one; fromClassName creates a
 * subclass reflectively by name.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.List;

public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public static InputMerger fromClassName(String className) {
        try {
            Class<?> merger = Class.forName(className);
            // Needs an accessible no-arg constructor. Any failure, including a class that is not
            // an InputMerger, is logged under TAG and returns null, so callers must check for
            // null.
            return (InputMerger)merger.newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }

    public abstract Data merge(List<Data> inputs);
}

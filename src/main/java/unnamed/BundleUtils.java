/*
 * Static helpers that read and write an IBinder under a string key in an Android Bundle. The outer
 * methods forward to the nested BundleBinderApi, which calls Bundle.getBinder and Bundle.putBinder
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {

    public static class BundleBinderApi {
        public static IBinder getBinder(Bundle bnd, String key) {
            return bnd.getBinder(key);
        }

        public static void putBinder(Bundle bnd, String key, IBinder val) {
            bnd.putBinder(key, val);
        }
    }

    public static IBinder getBinder(Bundle bnd, String key) {
        return BundleBinderApi.getBinder(bnd, key);
    }

    public static void putBinder(Bundle bnd, String key, IBinder val) {
        BundleBinderApi.putBinder(bnd, key, val);
    }
}

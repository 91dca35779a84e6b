/*
 * Wraps a Context to answer package and permission questions through PackageManager, AppOpsManager
 * and Binder caller identity. The permission checks return PackageManager's granted or denied
 * codes. The lookup methods pass NameNotFoundException on to the caller. Two methods test the
 * process on the other end of an IPC call: whether it is an instant app, and whether a given uid
 * owns a package. Both choose a platform-version branch at run time.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageInfoHelper {

    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * This checks the IPC caller, or this app itself when no call is in progress.
     */
    public int checkCallingPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String pkgName) {
        return context.getPackageManager().checkPermission(permission, pkgName);
    }

    public ApplicationInfo getAppInfo(String pkgName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(pkgName, flags);
    }

    public CharSequence getAppLabel(String pkgName) throws PackageManager.NameNotFoundException {
        // The label comes from the ApplicationInfo fetched with flags 0, so an unknown package
        // throws before any label is read.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(pkgName, 0));
    }

    public PackageInfo getPkgInfo(String pkgName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(pkgName, flags);
    }

    /**
     * The answer refers to the process making the current Binder call, not always to this app.
     */
    public boolean isCallingAppInstant() {
        int callingUid = Binder.getCallingUid();

        // When the caller is this same process, the Play services helper decides for our own
        // context.
        if (callingUid == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        } else {
            if (PlatformVersion.isAtLeastO()) {
                // getNameForUid can return null for a uid with no package, and that case ends in
                // false.
                String callingAppPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                if (null != callingAppPackage) {
                    return context.getPackageManager().isInstantApp(callingAppPackage);
                }
            } else {
                // Before Android O there is no PackageManager instant-app query for other
                // packages, so the answer is false.
                return false;
            }
            return false;
        }
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String pkgName) {
        // From KitKat on, AppOpsManager.checkPackage throws SecurityException when the uid does
        // not own the package; its normal return means they match.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    // This exception is not a SecurityException, so it is not caught below and
                    // reaches the caller.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOpsManager.checkPackage(uid, pkgName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // On older versions the method compares against every package that shares the uid. A
            // null name or no packages gives false.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (null == pkgName || null == packages) {
                return false;
            }
            for (String str : packages) {
                if (pkgName.equals(str)) {
                    return true;
                }
            }
            return false;
        }
    }
}

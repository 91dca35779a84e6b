package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import timber.log.Timber

class NotificationPermissionHelper(
    private val activity: ComponentActivity,
    private val callback: Callback
) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this helper has
     * to be constructed early, e.g. during onCreate.
     */
    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Check if notification permission is granted
     * @return true if permission is granted
     */
    fun isGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Handle the result of notification permission request
     */
    fun onPermissionResult(grantResults: Map<String, Boolean>) {
        // A cancelled request returns an empty map, so nothing is shown then. Only an explicit
        // denial hands the callback a listener that requests again.
        if (grantResults.containsPermissionKey() &&
            !grantResults.isPermissionGrantedIn()) {
            // Permission denied, let the UI offer another request
            val listener = View.OnClickListener { requestPermission() }
            callback.showNotificationSettingsDialog(listener)
        }
    }

    /**
     * Request notification permission from user
     */
    fun requestPermission() {
        Timber.d("Requesting permissions %d", 4096)
        // A request made while the activity is finishing is dropped, and no result callback
        // follows.
        if (!activity.isFinishing) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Show rationale for why we need this permission
     */
    fun showPermissionRationale() {
        Timber.d("Requesting rationale for %d", 4096)

        val listener = View.OnClickListener { requestPermission() }

        // The callback runs only when the platform asks for a rationale. Otherwise this method
        // does nothing.
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            callback.showPermissionRationale(listener, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    // Checks on the permission result map
    fun Map<String, Boolean>.containsPermissionKey(): Boolean {
        return containsKey(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun Map<String, Boolean>.isPermissionGrantedIn(): Boolean {
        // A missing key or a false value both count as not granted.
        return this[Manifest.permission.POST_NOTIFICATIONS] == true
    }

    /**
     * Check if notification permission is granted
     */
    fun hasNotificationPermission(): Boolean {
        return isGranted()
    }

    /**
     * Callback interface for permission UI updates
     */
    interface Callback {
        fun showPermissionRationale(listener: View.OnClickListener, permissions: Array<String>)
        fun showNotificationSettingsDialog(listener: View.OnClickListener)
    }
}

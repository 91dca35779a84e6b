/*
 * Works out which location and camera permissions a fragment still needs, requests them through a
 * result launcher, and reports the outcome to a PermissionCallback. A request is an Int of bits:
 * 0x1 for location, 0x10 for camera and 0x100 for a return from app settings. Control starts at
 * handleLocationRequest and moves through requestMissingPermissions and showRationale to
 * requestPermissions. The launcher's answer reaches onPermissionsResult, which either reports to
 * the callback or passes it a listener that opens settings with a code handleLocationRequest can
 * later read back.
 */
package unnamed

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class LocationCameraPermissionHelper(private val fragment: Fragment, private val callback: PermissionCallback) {
    /**
     * This is registered in a property initializer because AndroidX allows
     * registerForActivityResult only before the fragment is created, so the helper must be built
     * early in the fragment's lifecycle.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            this.onPermissionsResult(it)
        }

    private val hasLocationPermission: Boolean
        get() = isPermissionGranted("android.permission.ACCESS_FINE_LOCATION") || isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION")

    private val hasCameraPermission: Boolean
        get() = isPermissionGranted("android.permission.CAMERA")

    /**
     * While the fragment has no context, this logs a warning and returns false. Otherwise 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        val context = fragment.context
        var result = false
        if (context == null) {
            Logger.warn("Trying to check permission but context is null.")
        } else {
            result = ContextCompat.checkSelfPermission(context, permission) == 0
        }
        return result
    }

    /**
     * Returns false unless the code is a return from settings. With bit 16 (0x10, the camera bit)
     * removed, the code must equal 0x100, and that bit becomes canUseCamera. For example, 0x110
     * leaves 0x100 and gives canUseCamera true, while 0x101 does not match.
     */
    fun handleLocationRequest(requestCode: Int): Boolean {
        if (BASE_SETTINGS_REQUEST != BitUtils.withoutFlag(requestCode, 16)) {
            return false
        }
        requestMissingPermissions(BitUtils.hasFlag(requestCode, 16))
        return true
    }

    /**
     * Asks only for what is still missing. If camera is granted but location is not, only location
     * is requested, even when canUseCamera is true. If neither is granted, the request is 0x1, or
     * 0x11 when canUseCamera is true.
     */
    private fun requestMissingPermissions(canUseCamera: Boolean) {
        when {
            hasLocationPermission -> when {
                hasCameraPermission -> callback.onAllPermissionsGranted()
                canUseCamera -> showRationale(PERMISSION_CAMERA_REQUEST)
                else -> callback.onLocationDenied()
            }
            hasCameraPermission -> showRationale(PERMISSION_LOCATION_REQUEST)
            else -> showRationale(
                    PERMISSION_LOCATION_REQUEST or if (canUseCamera) PERMISSION_CAMERA_REQUEST else 0
            )
        }
    }

    /**
     * Turns the location and camera bits into permission names. A code with neither bit, such as
     * 0x100, gives null, and showRationale then stops without showing or launching anything.
     */
    private fun getPermissionsFor(requestCode: Int): Array<String>? {
        return when {
            BitUtils.hasFlag(requestCode, PERMISSION_LOCATION_REQUEST) && BitUtils.hasFlag(requestCode, PERMISSION_CAMERA_REQUEST) ->
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA")

            BitUtils.hasFlag(requestCode, PERMISSION_LOCATION_REQUEST) ->
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

            BitUtils.hasFlag(requestCode, PERMISSION_CAMERA_REQUEST) ->
                arrayOf("android.permission.CAMERA")

            else -> null
        }
    }

    private fun showRationale(requestCode: Int) {
        Logger.debug("Requesting rationale for %d", requestCode)
        val requestedPermissions = getPermissionsFor(requestCode) ?: return
        val listener = View.OnClickListener { requestPermissions(requestCode) }
        // Rationale is checked for all three permissions, whatever bits the code holds. If any of
        // them needs one, the callback shows its UI and the listener starts the request later;
        // otherwise the request starts at once.
        if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
            || fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
            || fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")
        ) {
            callback.showPermissionRationale(listener, requestedPermissions)
        } else {
            requestPermissions(requestCode)
        }
    }

    private fun requestPermissions(requestCode: Int) {
        Logger.debug("Requesting permissions %d", requestCode)
        // handled is null only when the fragment has no activity, and that case is logged. A
        // finishing activity skips the launch without a warning.
        val handled = fragment.activity?.let { activity ->
            if (!activity.isFinishing) {
                permissionLauncher.launch(getPermissionsFor(requestCode))
            }
            Unit
        }
        if (handled != null) return
        Logger.warn("Trying to request permissions, but fragment is in illegal state.")
    }

    /**
     * The map's keys show which permissions were requested, so each branch follows the request.
     * When both were asked, a camera-only grant leads to the location settings dialog. When one
     * group was asked, the other group's current grant is read live.
     */
    private fun onPermissionsResult(result: Map<String, Boolean>) {
        when {
            isLocationRequested(result) && isCameraRequested(result) -> {
                when {
                    isLocationGranted(result) && isCameraAllowed(result) -> callback.onAllPermissionsGranted()
                    isLocationGranted(result) -> callback.onLocationDenied()
                    isCameraAllowed(result) -> callback.showLocationSettingsDialog(createSettingsListener(false))
                    fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA") -> callback.showCameraRationaleDialog(createSettingsListener(true))
                    else -> callback.showCameraSettingsDialog(createSettingsListener(true))
                }
            }

            isLocationRequested(result) -> {
                when {
                    isLocationGranted(result) -> when {
                        hasCameraPermission -> callback.onAllPermissionsGranted()
                        else -> callback.onLocationDenied()
                    }
                    else -> callback.showLocationSettingsDialog(createSettingsListener(false))
                }
            }

            result.containsKey("android.permission.CAMERA") -> when {
                isCameraAllowed(result) -> when {
                    hasLocationPermission -> callback.onAllPermissionsGranted()
                    else -> callback.onCameraDenied()
                }
                fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA") -> callback.showCameraRationaleDialog(createSettingsListener(true))
                else -> callback.showCameraSettingsDialog(createSettingsListener(true))
            }
        }
    }

    private fun isLocationRequested(result: Map<String, Boolean>): Boolean =
        result.containsKey("android.permission.ACCESS_FINE_LOCATION")
            || result.containsKey("android.permission.ACCESS_COARSE_LOCATION")

    private fun isCameraRequested(result: Map<String, Boolean>): Boolean =
        result.containsKey("android.permission.CAMERA")

    /**
     * A missing key reads as null, which is not TRUE, so a permission that was not requested
     * counts as not granted.
     */
    private fun isLocationGranted(result: Map<String, Boolean>): Boolean =
        java.lang.Boolean.TRUE == result["android.permission.ACCESS_FINE_LOCATION"]
            || java.lang.Boolean.TRUE == result["android.permission.ACCESS_COARSE_LOCATION"]

    private fun isCameraAllowed(result: Map<String, Boolean>): Boolean =
        java.lang.Boolean.TRUE == result["android.permission.CAMERA"]

    /**
     * The listener checks the activity again when clicked. The settings code is 0x100, or 0x110
     * when includeCamera is true, so handleLocationRequest can recover the camera choice.
     */
    private fun createSettingsListener(includeCamera: Boolean): View.OnClickListener {
        return View.OnClickListener {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing) {
                ActivityNavigator2.openSettings(activity, BASE_SETTINGS_REQUEST or if (includeCamera) PERMISSION_CAMERA_REQUEST else 0)
            }
        }
    }

    interface PermissionCallback {
        fun onLocationDenied()
        fun onCameraDenied()
        fun onAllPermissionsGranted()
        fun showPermissionRationale(listener: View.OnClickListener?, perms: Array<String>)
        fun showCameraRationaleDialog(listener: View.OnClickListener?)
        fun showCameraSettingsDialog(listener: View.OnClickListener?)
        fun showLocationSettingsDialog(listener: View.OnClickListener?)
    }

    /**
     * Each constant is a separate bit, so codes combine with or and are tested one bit at a time.
     */
    companion object {
        private const val PERMISSION_LOCATION_REQUEST = 0x1
        private const val PERMISSION_CAMERA_REQUEST = 0x10
        private const val BASE_SETTINGS_REQUEST = 0x100
    }
}

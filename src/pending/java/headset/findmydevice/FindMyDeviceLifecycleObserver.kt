/*
 * Reacts to the lifecycle events of the find-my-device screen. On start it refreshes the view
 * model when location permission is needed, settles a pending permission request once the nav
 * controller is on Route.findMyDevice, and logs an opened event. On stop it reselects the current
 * device while tracking and detaches the location listener. Every other event is ignored. The two
 * MutableState fields are written in place, so any holder of the same state objects sees the
 * change.
 */
package headset.findmydevice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import devicesettings.FindMyDeviceViewModel
import app.navigation4.NavigationRoutesKt
import app.navigation4.Route
import androidx.navigation.NavHostController

class FindMyDeviceLifecycleObserver(
    val needsLocationPermission: Boolean,
    val locator: FindMyDeviceViewModel,
    val locationRequester: NavHostController,
    val context: Context,
    val isPermissionPending: MutableState<Boolean>,
    val hasPermissionGranted: MutableState<Boolean>,
    selectedDevice: MutableState<FmdDevice?>,
    val isTracking: Boolean,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    /**
     * Keeps only a read-only State view of the same object, so the observer reads the selected
     * device but never writes it.
     */
    val selectedDevice: State<FmdDevice?> = selectedDevice

    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (needsLocationPermission) {
                    locator.refresh()
                }
                // A pending request is settled only while Route.findMyDevice is current. On any
                // other screen the flag stays true, and the check runs again on a later start.
                // Clearing the flag after storing the result limits the fine-location check to one
                // run per request.
                if (isPermissionPending.value &&
                    NavigationRoutesKt.isCurrentScreen(locationRequester, Route.findMyDevice)
                ) {
                    hasPermissionGranted.value =
                        androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    isPermissionPending.value = false
                }

                // Logged on every start, whether or not the branches above ran.
                locator.analyticsEventLogger.logEvent("findMyDevice_opened")
            }
            Lifecycle.Event.ON_STOP -> {
                // A null selection skips this step. A non-null device is passed to
                // onDeviceSelected only when isTracking is true.
                selectedDevice.value?.also { device ->
                    if (isTracking) {
                        locator.onDeviceSelected(device)
                    }
                }
                // Uses the same needsLocationPermission gate as the refresh on start, so updates
                // are removed only in that case.
                if (needsLocationPermission) {
                    val tracker = locator.fmdManager.locationTracker
                    tracker.locationManager.removeUpdates(tracker.locationListener)
                }
            }
            else -> {}
        }
    }
}

/*
 * Holds the tracked location and starts GPS updates for it. Construction gets the LocationManager
 * and a fused client, builds a listener adapter bound back to this tracker, and creates a
 * null-initialised flow. startLocationUpdates registers that adapter, and each fix it receives is
 * handled in scope.
 */
package location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import logging.LogDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LocationTracker(context: Context, val scope: CoroutineScope, private val logger: LogDispatcher) {
    val locationManager: LocationManager
    val locationListener: LocationListenerAdapter
    private val locationClient: com.google.android.gms.location.FusedLocationProviderClient
    val locationState: MutableStateFlow<Location?>
    val lastLocation: MutableStateFlow<Location?>

    init {
        this.locationManager = context.getSystemService("location") as LocationManager
        this.locationListener = LocationListenerAdapter(this)
        this.locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
        this.locationState = MutableStateFlow<Location?>(null)
        // An alias, not a copy: lastLocation and locationState are the same flow object, so a
        // write through either name is seen by both.
        this.lastLocation = this.locationState
    }

    /**
     * Asks for precise (GPS) updates through locationListener; MainActivity removes the same
     * listener to stop them. Without the location permission nothing starts.
     */
    fun startLocationUpdates() {
        try {
            // Fixes come at most every 5000 ms and only after at least 10 m of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10f, locationListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // On failure the tracker keeps whatever locationState already held.
            logger.logMessage(LogType.FIND_MY_DEVICE, LogScope.USER_SCOPE, "Location updates not started: ${e.message}")
        }
    }
}

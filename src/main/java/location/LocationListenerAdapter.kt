/*
 * Forwards each location fix to the tracker by launching a MultiStateCoroutine in the tracker's
 * scope, with the tracker, the fix, null and the constant 5; provider and status callbacks do
 * nothing.
 */
package location

import android.location.Location
import android.os.Bundle
import app.coroutines.MultiStateCoroutine
import kotlinx.coroutines.launch

class LocationListenerAdapter(private val tracker: LocationTracker) : androidx.core.location.LocationListenerCompat {
    override fun onLocationChanged(location: Location) {
        tracker.scope.launch(block = MultiStateCoroutine(tracker, location, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
    }
}

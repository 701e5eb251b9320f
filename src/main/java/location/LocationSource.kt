/*
 * Keeps the latest passively received location in a StateFlow that starts at null. Construction
 * registers this object on the passive provider, so it rides along with fixes that other
 * requesters obtain. Each fix launches a MultiStateCoroutine in the app scope with this source,
 * the fix, null and the constant 4.
 */
package location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.coroutines.MultiStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationSource(context: Context, private val appCoroutineScope: CoroutineScope) : androidx.core.location.LocationListenerCompat {
    val locationFlow: MutableStateFlow<Location?>
    val locationFlowReadOnly: StateFlow<Location?>

    init {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        this.locationFlow = MutableStateFlow<Location?>(null)
        // A read-only view of the same flow, so values set on locationFlow show through it.
        this.locationFlowReadOnly = this.locationFlow.asStateFlow()
        // The basic source listens to the locations other apps ask for; without the permission it
        // stays at null.
        try {
            // A zero interval and zero distance accept every passive fix, and callbacks arrive on
            // the main thread.
            manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, this, Looper.getMainLooper())
        } catch (e: SecurityException) {
        }
    }

    override fun onLocationChanged(location: Location) {
        this.appCoroutineScope.launch(block = MultiStateCoroutine(this, location, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

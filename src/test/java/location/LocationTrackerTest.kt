package location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationTrackerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun preciseTrackingFollowsThePhoneUntilItsListenerIsRemoved() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val tracker = LocationTracker(context, CoroutineScope(Dispatchers.Unconfined), LogDispatcher(emptySet()))
        val locationManager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        assertNull(tracker.lastLocation.value)
        tracker.startLocationUpdates()
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(52.52, tracker.lastLocation.value!!.latitude, 0.0)

        // MainActivity stops tracking this way once no headset has find-my-device on.
        tracker.locationManager.removeUpdates(tracker.locationListener)
        assertTrue(locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }
}

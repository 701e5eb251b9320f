package com.jalbebex.miriza.findmydevice

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import com.jalbebex.miriza.findmydevice.store.DeviceLocationEntity
import com.jalbebex.miriza.findmyheadset.AudioTrackProvider
import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.findmyheadset.backtracker.BacktrackState
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.BluetoothA2dpHelper
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.ToneLibraryProvider
import com.jalbebex.miriza.logger.LensLogger
import io.reactivex.subjects.PublishSubject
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
class FindMyDeviceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun trackingFollowsThePhoneLocationUntilStopped() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lensLogger = LensLogger(arrayOf())
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val findMyHeadset = FindMyHeadset(
            lensLogger, context, PublishSubject.create<TrackingLocation>(), PublishSubject.create<ToneState>(),
            ToneLibraryProvider(lensLogger, context, bluetoothManager, BluetoothA2dpHelper(bluetoothManager)),
            AudioTrackProvider()
        )
        val locations = findMyHeadset.currentLocation().test()
        val locationManager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        assertEquals(BacktrackState.MONITORING_ENABLED, findMyHeadset.startMonitoring().blockingGet())
        locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 52.52; longitude = 13.40 })
        shadowOf(Looper.getMainLooper()).idle()
        locations.assertValue(TrackingLocation(52.52, 13.40))

        assertEquals(BacktrackState.MONITORING_DISABLED, findMyHeadset.stopMonitoring().blockingGet())
        assertTrue(locationManager.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    @Test
    fun lastKnownLocationIsTheLatestStoredForThatHeadset() {
        val database = Room.inMemoryDatabaseBuilder(context, DeviceLocationDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.deviceLocationDao()

        dao.insertLocation(DeviceLocationEntity("00:11:22:33:44:55", "2026-12-16T01:00:00Z", "52.52,13.40", 12.0))
        dao.insertLocation(DeviceLocationEntity("00:11:22:33:44:55", "2026-12-16T02:00:00Z", "48.85,2.35", 8.0))
        dao.insertLocation(DeviceLocationEntity("00:11:22:33:44:66", "2026-12-16T03:00:00Z", "40.71,-74.00", 5.0))

        assertEquals("48.85,2.35", dao.getLastKnownLocation("00:11:22:33:44:55")?.gpsCoordinates)
        assertNull(dao.getLastKnownLocation("00:11:22:33:44:77"))
        database.close()
    }
}

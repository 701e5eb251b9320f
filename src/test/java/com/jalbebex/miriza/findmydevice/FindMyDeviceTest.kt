/*
 * Runs three find-my-device paths over Robolectric's shadowed platform services. The first follows
 * phone location while monitoring is on. The second plays a tone on the phone speaker and checks
 * that the voice-call volume is restored. The third moves an old headset location table into the
 * location store. Each test builds its own FindMyHeadset or databases, so no state passes between
 * them.
 */
package com.jalbebex.miriza.findmydevice

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.DeviceLocationRepository
import app.playback.LocationStoreHolder
import app.support.DeviceLocationMigration
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.google.gson.Gson
import device.model.DeviceLocation
import device.model.GeoLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import com.jalbebex.miriza.findmyheadset.AudioTrackProvider
import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.findmyheadset.backtracker.BacktrackState
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.AudioOut
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.BluetoothA2dpHelper
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.SPEAKER
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.ToneLibraryProvider
import com.jalbebex.miriza.logger.LensLogger
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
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
        // Both location permissions are granted before monitoring starts, so the request for
        // location updates can be made.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lensLogger = LensLogger(arrayOf())
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val findMyHeadset = FindMyHeadset(
            lensLogger, context, PublishSubject.create<TrackingLocation>(), PublishSubject.create<ToneState>(),
            ToneLibraryProvider(lensLogger, context, bluetoothManager, BluetoothA2dpHelper(bluetoothManager)),
            AudioTrackProvider()
        )
        // Subscribed before monitoring starts so the first simulated fix is not missed.
        val locations = findMyHeadset.currentLocation().test()
        val locationManager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        assertEquals(BacktrackState.MONITORING_ENABLED, findMyHeadset.startMonitoring().blockingGet())
        locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 52.52; longitude = 13.40 })
        // The location callback is posted to the main looper; idling it delivers the fix before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        locations.assertValue(TrackingLocation(52.52, 13.40))

        assertEquals(BacktrackState.MONITORING_DISABLED, findMyHeadset.stopMonitoring().blockingGet())
        // Stopping must unregister the listener, or location updates would keep arriving after
        // tracking ends.
        assertTrue(locationManager.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    @Test
    fun theToneOnThePhoneGivesBackTheVolumeItFoundAfterPlayingTwice() {
        val lensLogger = LensLogger(arrayOf())
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val findMyHeadset = FindMyHeadset(
            lensLogger, context, PublishSubject.create<TrackingLocation>(), PublishSubject.create<ToneState>(),
            ToneLibraryProvider(lensLogger, context, bluetoothManager, BluetoothA2dpHelper(bluetoothManager)),
            AudioTrackProvider()
        )
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sets a known volume, 2, so the test can check that the same value is back after the
        // tones end.
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0)
        // Builds a fresh AudioOut on each call, because a stream that has been read once has
        // nothing left to play.
        fun speaker() = AudioOut(SPEAKER, ByteArray(8820).inputStream(), SPEAKER)

        findMyHeadset.playTone(speaker()).blockingFirst()
        // The first tone plays to its end, and the user plays it again before stopping it.
        findMyHeadset.onMarkerReached(null)
        findMyHeadset.playTone(speaker()).blockingFirst()
        findMyHeadset.stopTone(speaker()).blockingGet()

        // After two plays and a stop, the volume is the 2 found before the first play, not a level
        // set during playback.
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL))
    }

    @Test
    fun aMigratedHeadsetLocationIsReadBackFromTheLocationStore() = runBlocking {
        // In-memory databases need no files; main-thread queries are allowed because runBlocking
        // runs on the test thread.
        val deviceDb = Room.inMemoryDatabaseBuilder(context, Db::class.java)
            .addTypeConverter(LensTypeConverter(Gson())).allowMainThreadQueries().build()
        val locationDb = Room.inMemoryDatabaseBuilder(context, DeviceLocationDatabase::class.java).allowMainThreadQueries().build()
        val repository = DeviceLocationRepository(locationDb.deviceLocationDao(), Dispatchers.IO)
        // Writes the old temporary table straight into the device database with one row for the
        // migration to move.
        deviceDb.openHelper.writableDatabase.apply {
            execSQL("CREATE TABLE tmpDeviceLocationTable (genes TEXT, latitude REAL, longitude REAL)")
            execSQL("INSERT INTO tmpDeviceLocationTable VALUES ('headset-1', 52.52, 13.40)")
        }

        // The migration receives both databases through lambdas, which here just return the
        // instances built above.
        DeviceLocationMigration(
            { deviceDb }, { LocationStoreHolder(repository) }, Dispatchers.IO, CoroutineScope(Dispatchers.IO), context
        ).migrateDeviceLocations()

        // The row arrives as one DeviceLocation keyed by its genes value, with the same latitude
        // and longitude.
        assertEquals(listOf(DeviceLocation("headset-1", GeoLocation(52.52, 13.40))), repository.observeDeviceLocations().first())
        deviceDb.close()
        locationDb.close()
    }
}

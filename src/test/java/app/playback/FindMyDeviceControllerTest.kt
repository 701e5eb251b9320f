/*
 * Wires a real FindMyDeviceController over a simulated headset session, a device list and location
 * store in memory, and Robolectric's Bluetooth and audio shadows, then plays and stops the find
 * tone. Every request the headset receives is kept in requests. The test reads the last frame:
 * bytes 5 and 6 are the id the reply echoes, byte 7 is the message type, and the bytes after carry
 * the command's arguments. The state flow must read PLAYING right after playTone returns and
 * STOPPED right after stopToneAndLight.
 */
package app.playback

import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.util.ServiceWrapper
import app.bluetooth.BluetoothManagerHolder
import app.bluetooth.HeadsetAudioRouter
import app.calbedor.openHeadsetSession
import app.database.DeviceLocationRepository
import app.assets.AssetJsonLoader
import app.devicesettings2.deviceListOver
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.findmydevice.api.model.ToneLightState
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.LocationSource
import location.LocationTracker
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.ContinuationInterceptor

/**
 * Find My Device plays its tone on a connected headset and lights the headset's
 * LED with the SDK's perform command 2056 (on, 45 s) through the headset client; stopping turns
 * the LED off again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindMyDeviceControllerTest {

    @Test
    fun theToneAndTheLedOfAConnectedHeadsetStartAndStop() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        val requests = CopyOnWriteArrayList<ByteArray>()
        // The headset accepts the LED alert and answers every other request with an exception.
        val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
        val (client, deviceId) = openHeadsetSession(ADDRESS) { request ->
            requests += request
            // The reply starts with the request's two id bytes, which pairs it with its request.
            val id = request.copyOfRange(5, 7)
            if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte()) id + NornelinMessageType.PERFORM_COMMAND_SUCCESS.wireCode.toByte()
            else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }
        // deviceListOver puts the session's headset into a device list backed by db. The
        // controller looks the headset up there by deviceId.
        val deviceList = deviceListOver(client, db, AssetJsonLoader(AssetReader(app), Gson()))
        val bluetoothManager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)
        // The A2DP proxy and the bonded set hold the headset's address. ToneControllerTest shows
        // that without the bond, play returns OUTPUT_NOT_AVAILABLE.
        shadowOf(bluetoothManager.adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)
        shadowOf(bluetoothManager.adapter).setBondedDevices(setOf(bluetoothManager.adapter.getRemoteDevice(ADDRESS)))
        // A Bluetooth A2DP output is listed so the audio manager has an output of that type for
        // the tone.
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
        // Unconfined starts the location source's and tracker's coroutines on the calling thread
        // at once.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val locations = Room.inMemoryDatabaseBuilder(app, DeviceLocationDatabase::class.java).allowMainThreadQueries().build()
        val controller = FindMyDeviceController(
            LocationSource(app, scope),
            LocationTracker(app, scope, logger),
            // The test's own event loop: Robolectric's AudioTrack ends at once, so the completion watcher waits for the test to suspend.
            CoroutineScope(coroutineContext[ContinuationInterceptor]!!),
            deviceList,
            DeviceLocationRepository(locations.deviceLocationDao(), Dispatchers.IO),
            ToneController(logger, app, HeadsetAudioRouter(logger, app, bluetoothManager, BluetoothManagerHolder(bluetoothManager)), Dispatchers.Unconfined),
            ServiceWrapper(client, 16),
            logger
        )

        // The tone stream is 8,820 zero bytes, and the address ties it to the bonded headset.
        controller.playTone(Triple(ByteArray(8_820).inputStream(), ADDRESS, "Headset"))
        assertEquals(ToneLightState.PLAYING, controller.toneLightStateReadOnly.value)
        // Command 2056, PERFORM_COMMAND, LED on, 45 s.
        assertEquals(listOf(8, 8, NornelinMessageType.PERFORM_COMMAND.wireCode.toInt(), 1, 45), requests.last().copyOfRange(5, 10).map { it.toInt() and 0xff })

        // Stopping goes by the session's deviceId, while playTone was given the address.
        controller.stopToneAndLight(deviceId)
        assertEquals(ToneLightState.STOPPED, controller.toneLightStateReadOnly.value)
        // Byte 8, the LED argument, is 0 in the last request, so stopping sent the LED-off form of
        // the same command.
        assertEquals(0, requests.last()[8].toInt())
        // The client and both databases are released so no session work or open database outlives
        // the test.
        client.stopWork()
        locations.close()
        db.close()
    }

    private companion object {
        const val ADDRESS = "00:11:22:33:44:66"
    }
}

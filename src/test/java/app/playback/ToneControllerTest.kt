/*
 * Runs ToneController against Robolectric's Bluetooth and audio shadows. Each test first sets the
 * bonded devices, then calls toneController(), which installs the A2DP proxy and an A2DP output
 * and builds the HeadsetAudioRouter the controller plays through. The first test checks the
 * success path: the headset becomes the proxy's active device, and music volume goes to its
 * maximum and back to its old level on stop. The second checks that an unbonded headset is refused
 * and leaves no playback.
 */
package app.playback

import android.app.Application
import android.content.Context
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BluetoothManagerHolder
import app.bluetooth.HeadsetAudioRouter
import com.jalbebex.miriza.findmydevice.api.model.ToneState
import device.model.AudioOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder

/** Find My Device's tone: played on the lost headset at full volume, the phone's volume put back after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToneControllerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val headset = bluetoothManager.adapter.getRemoteDevice("00:11:22:33:44:55")
    /**
     * The A2DP proxy is made by Robolectric's Shadow and installed on the adapter in
     * toneController(). The first test reads its active device.
     */
    private val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)

    private fun toneController(): ToneController {
        shadowOf(bluetoothManager.adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)
        shadowOf(audioManager).setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
        val router = HeadsetAudioRouter(LogDispatcher(emptySet()), context, bluetoothManager, BluetoothManagerHolder(bluetoothManager))
        return ToneController(LogDispatcher(emptySet()), context, router, Dispatchers.Unconfined)
    }

    /**
     * Each call builds a new AudioOut with its own stream of 8,820 zero bytes, addressed to the
     * headset's address.
     */
    private fun tone() = AudioOut(deviceUuid = headset.address, toneStream = ByteArray(8_820).inputStream(), name = "Headset")

    @Test
    fun theTonePlaysOnTheHeadsetAtFullVolumeAndStoppingPutsTheVolumeBack() = runBlocking {
        shadowOf(bluetoothManager.adapter).setBondedDevices(setOf(headset))
        // Level 3 is the one to restore. The check after stop expects exactly 3 back.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val controller = toneController()

        assertEquals(ToneState.SUCCESS, controller.play(tone()))
        // getActiveDevice is called by reflection because it is a hidden API on BluetoothA2dp.
        assertEquals(headset, a2dp.javaClass.getMethod("getActiveDevice").invoke(a2dp))
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

        controller.stop()
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // stop leaves playback null as well as restoring the volume.
        assertNull(controller.playback)
    }

    @Test
    fun aHeadsetThePhoneIsNotBondedWithGetsNoTone() = runBlocking {
        shadowOf(bluetoothManager.adapter).setBondedDevices(emptySet())
        val controller = toneController()

        // With the headset unbonded, play returns OUTPUT_NOT_AVAILABLE and playback stays null.
        assertEquals(ToneState.OUTPUT_NOT_AVAILABLE, controller.play(tone()))
        assertNull(controller.playback)
    }
}

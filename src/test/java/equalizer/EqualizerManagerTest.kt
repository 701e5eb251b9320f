/*
 * Reads the equalizer preset through EqualizerManager over a headset session whose responder
 * answers every request with the same setting value. The manager sits on settings and equalizer
 * repositories that share one client. It returns a Result, and getOrThrow turns a failed read into
 * a test failure.
 */
package equalizer

import android.app.Application
import app.calbedor.openHeadsetSession
import app.device.EqualizerRepository
import app.device.SettingsRepository
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The equalizer screen's current preset is read from the headset's music EQ setting
 * (0x0F45) by the preset's setting value, so the headset's 15 is the custom preset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualizerManagerTest {

    @Test
    fun theHeadsetsMusicEqValueGivesThePreset() = runBlocking {
        // The reply echoes the request's bytes at indices 5 and 6, then adds the success wire code
        // and the value 15, whatever the request asked for.
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:E1") { request ->
            request.copyOfRange(5, 7) + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + 15.toByte()
        }
        val manager = EqualizerManager(LogDispatcher(emptySet()), SettingsRepository(client), EqualizerRepository(client),
            CoroutineScope(Dispatchers.IO), Dispatchers.IO)

        // The read is keyed by the device id's uuid, and the value 15 comes back as CUSTOM.
        assertEquals(EqualizerConfiguration.CUSTOM, manager.readEqualizerConfiguration(deviceId.uuid).getOrThrow())
        client.stopWork()
    }
}

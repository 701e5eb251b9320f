/*
 * Checks the firmware update's ready check. Each request is answered through openHeadsetSession's
 * responder, and SettingHandler(8), run through connect, must decode that answer as a headset
 * ready for an update.
 */
package nornelin.settings

import android.app.Application
import app.calbedor.SessionCommands
import app.calbedor.openHeadsetSession
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The firmware update's ready check (SettingHandler 8, the DFU's SettingDecoder) through the
 * headset client: the headset's answer comes back as its OTADFUReadyStatus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingHandlerTest {

    @Test
    fun readsWhetherTheHeadsetIsReadyForAnUpdate() = runBlocking {
        // The reply is request bytes 5 and 6 (copyOfRange excludes its end), then the success type
        // code, then the value 1. The assertion shows that this value reads as ready.
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:88") { request ->
            request.copyOfRange(5, 7) + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + 1
        }

        // getOrThrow rethrows a failed Result, so a failure shows its own exception rather than an
        // unequal value.
        val result = (client as SessionCommands).connect(deviceId, handler = SettingHandler(8))

        assertEquals(OTADFUReadyStatus(true), result.getOrThrow())
        client.stopWork()
    }
}

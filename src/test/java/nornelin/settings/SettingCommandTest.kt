package nornelin.settings

import android.app.Application
import app.calbedor.openHeadsetSession
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.nornelin.PIDVersion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import routing.BladerunnerRoute

/**
 * The headset's USB PID read (SettingCommand 9, the hardware id's first step) through the headset
 * client over the device-SDK stand-in: the reply's value comes back as the PIDVersion model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingCommandTest {

    @Test
    fun readsTheHeadsetsUsbPidAsAPidVersion() = runBlocking {
        // The headset answers the PID request (id 0x0A02) with 0x0A1F.
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:66") { request ->
            request.copyOfRange(5, 7) + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + 0x0A + 0x1F
        }

        val result = client.executeCommand(deviceId, BladerunnerRoute.of(0), SettingCommand(9), Unit)

        assertEquals(PIDVersion(0x0A1F), result.getOrThrow())
        client.stopWork()
    }
}

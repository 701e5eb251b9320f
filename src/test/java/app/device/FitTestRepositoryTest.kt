package app.device

import android.app.Application
import app.calbedor.openHeadsetSession
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A fit test started through the headset client: the headset reports each ear's result in its fit
 * test event, which reaches the repository's fit test flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitTestRepositoryTest {

    private val fitTest = DeviceSetting(
        globalSettingId = "3930",
        settingName = "Fit test",
        description = "",
        event = Item("0x0F5A", possibleValues = listOf(PolyValue("result", listOf(InnerValue("BYTE", value = "0"), InnerValue("BYTE", value = "0")))), isPowerResetRequired = false),
    )

    @Test
    fun theHeadsetsFitTestResultReachesTheFitTestFlow() = runBlocking {
        // The headset answers the start with its result event: left ear good (0), right ear bad (1).
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:BB", listOf(fitTest)) { request ->
            request.copyOfRange(5, 7) + NornelinMessageType.EVENT_OCCURRED.wireCode.toByte() + 0 + 1
        }
        val repository = FitTestRepository(client)
        val result = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { repository.fitTestFlow.first() } }

        repository.runFitTest(deviceId, FitTestAction.START)

        assertEquals(FitTestResponse(0, 1), result.await())
        client.stopWork()
    }
}

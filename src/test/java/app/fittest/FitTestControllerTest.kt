package app.fittest

import android.app.Application
import app.calbedor.openHeadsetSession
import app.device.FitTestRepository
import app.firmware.Aborted
import app.firmware.FitTestResult
import app.firmware.InProgressState
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fit test job: the controller starts the test on the headset and waits for the headset's
 * result event, which gives each ear's result; a stop goes to the headset too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitTestControllerTest {

    @Test
    fun theFitTestGivesEachEarsResultFromTheHeadsetAndAStopAbortsIt() = runBlocking {
        val requests = mutableListOf<ByteArray>()
        // The headset answers the start with its result event: left ear bad (1), right ear good (0).
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:CC") { request ->
            requests += request
            request.copyOfRange(5, 7) + NornelinMessageType.EVENT_OCCURRED.wireCode.toByte() + 1 + 0
        }
        val controller = FitTestController(FitTestRepository(client), CoroutineScope(Dispatchers.Default))

        withTimeout(10_000) { controller.runFitTest(deviceId) }
        assertEquals(FitTestResult(1, 0), controller.fitTestStatus.value)

        // Stopping sends the stop to the headset and ends the test as aborted.
        controller.stopFitTest(InProgressState(deviceId))
        assertEquals(Aborted, controller.fitTestStatus.value)
        assertEquals(2, requests.size)
        client.stopWork()
    }
}

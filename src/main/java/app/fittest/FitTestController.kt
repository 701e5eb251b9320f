package app.fittest

import app.device.FitTestRepository
import app.firmware.Aborted
import app.firmware.DfuState
import app.firmware.FitTestResult
import app.firmware.Idle
import app.firmware.InProgressState
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Runs a headset's fit test through [fitTestRepository] in [scope], so the test outlives the
 * screen that started it; [fitTestStatus] is idle, in progress, aborted or the ears' result.
 */
class FitTestController(
    private val fitTestRepository: FitTestRepository,
    val scope: CoroutineScope,
) {
    val mutableFitTestStatus = MutableStateFlow<DfuState>(Idle)
    val fitTestStatus: StateFlow<DfuState> = mutableFitTestStatus

    var job: Job? = null

    /**
     * Starts the test and waits for the headset's result event; the result is subscribed to
     * before the start is sent, so an immediate answer is not lost.
     */
    suspend fun runFitTest(deviceId: DeviceId) {
        mutableFitTestStatus.value = InProgressState(deviceId)
        val response = coroutineScope {
            val result = async(start = CoroutineStart.UNDISPATCHED) { fitTestRepository.fitTestFlow.first() }
            fitTestRepository.runFitTest(deviceId, FitTestAction.START)
            result.await()
        }
        mutableFitTestStatus.value = FitTestResult(response.leftResult, response.rightResult)
    }

    /**
     * Stops the running test on the headset and stops waiting for its result.
     */
    suspend fun stopFitTest(state: InProgressState) {
        job?.cancel()
        fitTestRepository.runFitTest(state.deviceId, FitTestAction.STOP)
        mutableFitTestStatus.value = Aborted
    }
}

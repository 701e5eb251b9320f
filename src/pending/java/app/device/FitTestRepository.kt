package app.device

import app.calbedor.CalbedorClient
import app.calbedor.DsdkCalbedorClient
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class FitTestRepository(
        private val calbedorClient: CalbedorClient
) {
    /**
     * Construction throws ClassCastException unless the client is a DsdkCalbedorClient.
     * Responses other than fit-test responses are dropped.
     */
    val fitTestFlow: Flow<FitTestResponse> =
            (calbedorClient as DsdkCalbedorClient).createSettingFlow { it as? FitTestResponse }.filterNotNull()

    suspend fun runFitTest(deviceId: DeviceId, fitTestAction: FitTestAction) {
        // The direct response is discarded.
        calbedorClient.connectDevice(
                calbedorAddress = deviceId,
                responseMapper = { it as? FitTestResponse },
                data = fitTestAction
        )
    }
}

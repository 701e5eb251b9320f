package app.device

import app.calbedor.SessionCommands as CalbedorClient
import app.calbedor.DsdkCalbedorClient
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import nornelin.settings.SettingCommand
import subscriptions.SettingSubscription

class FitTestRepository(
        private val calbedorClient: CalbedorClient
) {
    /**
     * Construction throws ClassCastException unless the client is a DsdkCalbedorClient.
     * The fit test's messages that do not hold both ears' results are dropped.
     */
    val fitTestFlow: Flow<FitTestResponse> =
            (calbedorClient as DsdkCalbedorClient).createSettingFlow(SettingSubscription(SettingCommand(6).commandId)).map { FitTestResponse.of(it) }.filterNotNull()

    suspend fun runFitTest(deviceId: DeviceId, fitTestAction: FitTestAction) {
        // The direct response is discarded.
        calbedorClient.connect(
                deviceId,
                handler = SettingCommand(6),
                request = fitTestAction
        )
    }
}

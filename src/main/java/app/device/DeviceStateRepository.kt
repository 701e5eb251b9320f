/*
 * Sends custom button mode commands through the session client: a suspending read whose reply is
 * narrowed to CustomButtonMode, and a write launched on the repository's own scope so the caller
 * returns at once.
 */
package app.device

import app.calbedor.SessionCommands as CalbedorClient
import app.ui.mode.CustomButtonMode
import app.ui.mode.CustomButtonMode as CustomButtonModeParameters
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nornelin.settings.SettingCommand
import nornelin.settings.SettingHandler

/**
 * Class representing Apis to Manage, Control device state.
 */
class DeviceStateRepository internal constructor(
        private val calbedorClient: CalbedorClient,
        dispatcher: CoroutineDispatcher
) {

    /**
     * Owns the coroutines started by updateCustomButtonMode; they run on the injected dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Any reply that is not a CustomButtonMode becomes null through the safe cast.
     */
    suspend fun connectDevice(deviceId: DeviceId) =
            calbedorClient.connect(
                    deviceId,
                    handler = SettingCommand(2),
            ).map { it as? CustomButtonMode }

    // Fire and forget: the result of the request is ignored.
    fun updateCustomButtonMode(deviceId: DeviceId, mode: Int) {
        scope.launch {
            calbedorClient.connect(
                    deviceId,
                    handler = SettingHandler(2),
                    request = CustomButtonModeParameters(mode)
            )
        }
    }
}

package app.device

import app.calbedor.CalbedorClient
import app.custombutton.CustomButtonModeParameters
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class representing Apis to Manage, Control device state.
 */
class DeviceStateRepository internal constructor(
        private val calbedorClient: CalbedorClient,
        dispatcher: CoroutineDispatcher
) {

    /**
     * This scope belongs to the repository, so launched requests outlive the caller's coroutine.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Sends no data. The result is null when the response is not a CustomButtonMode.
     */
    suspend fun connectDevice(deviceId: DeviceId) =
            calbedorClient.connectDevice(
                    calbedorAddress = deviceId,
                    responseMapper = { it as? CustomButtonMode },
            )

    // Fire and forget: the result of the request is ignored.
    fun updateCustomButtonMode(deviceId: DeviceId, mode: Int) {
        // Successive calls can run concurrently, so on a multi-threaded dispatcher the device may
        // receive modes out of order.
        scope.launch {
            calbedorClient.connectDevice(
                    calbedorAddress = deviceId,
                    responseMapper = { it as? CustomButtonMode },
                    data = CustomButtonModeParameters(mode)
            )
        }
    }
}

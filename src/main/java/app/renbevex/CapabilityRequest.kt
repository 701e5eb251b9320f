package app.renbevex

import app.cloud.CloudRepository
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.SettingCommand2
import nornelin.settings.SettingHandler
import app.calbedor.CalbedorAddress as BladerunnerAddress
import kotlinx.coroutines.CoroutineScope

class CapabilityRequest(
    private val repository: CloudRepository,
    private val deviceId: DeviceId,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The request as the block of an async: HardwareIdLoader runs the three reads side by side. */
    override suspend fun invoke(scope: CoroutineScope): Any? = request()

    /**
     * Sends the request selected by [caseIndex]. Returns the received value,
     * or null when the request failed.
     */
    suspend fun request(): Any? {
        // Any index other than 0 or 1, including a negative one, sends the third request.
        val result = when (caseIndex) {
            0 -> repository.first.connect(deviceId, BladerunnerAddress.DEFAULT, SettingHandler(7))
            1 -> repository.first.connect(deviceId, BladerunnerAddress.DEFAULT, SettingCommand2(10))
            else -> repository.first.connect(deviceId, BladerunnerAddress.DEFAULT, SettingHandler(11))
        }
        // A failure becomes null, and its error is dropped.
        return result.getOrNull()
    }
}

package app.nav2

import cloud.CloudTenantManager
import kotlinx.coroutines.CoroutineScope

/**
 * The phone's registration job that CloudTenantManager launches (job [index] 1): it registers the
 * phone ([argument2], its stored id) in the tenant ([argument3]) and connects the IoT client with
 * the cloud's answer, the signed-in user and the phone's public IP. The phone id is kept on the
 * manager, which unregisters it when the registration is refreshed. [argument1] is the persisted
 * auth data the manager read alongside.
 */
class RegistrationJobLambda(
    val cloudTenantManager: CloudTenantManager,
    val argument1: String,
    val argument2: String,
    val argument3: String,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = cloudTenantManager
        manager.phoneId = argument2
        // A failed request throws, and the job's exception handler logs it.
        val registered = manager.cloud.registerDevice(argument2, argument3)
        manager.iot.createClient(registered, manager.appSettingRepository.allData().orEmpty(), manager.cloud.getPublicIpAddress())
    }
}

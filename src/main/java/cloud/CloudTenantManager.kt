/*
 * Manages the cloud side of tenant membership. It maps the server instance to a cloud environment
 * and configuration, and starts three background sync coroutines when constructed. Registration
 * reads the stored phone id and raw auth data from preferences, unregisters any old id, and hands
 * both with the tenant id to one cancellable registration job. Companion functions save a tenant
 * before registering and report network details to the IoT client.
 */
package cloud

import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudRepository
import app.config.toConfiguration
import logging.LogDispatcher
import app.nav2.RegistrationJobLambda
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkInfo2
import app.network2.PreferenceRepository
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.data.TenantInfo
import com.jalbebex.miriza.cloud.iot.data.NetworkInfo
import com.jalbebex.miriza.cloud.iot.data.NetworkInfoData
import com.jalbebex.miriza.cloud.iot.data.NetworkInfoInterfaceData
import com.jalbebex.miriza.cloud.iot.data.NetworkInfoValue
import com.jalbebex.miriza.cloud.iot.data.NetworkPayload
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.settings.IotClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CloudTenantManager (
    val lensLogger: LogDispatcher,
    val cloud: CloudRepository,
    val iot: IotClient,
    val authStateProvider: AuthStateProvider,
    serverInstance: ServerInstance,
    val settingsStore: ConnectionStore,
    val appSettingRepository: PreferenceRepository,
    val appCoroutineScope: CoroutineScope,
) {
    /**
     * In-memory phone id used only by refreshRegistration; no method in this class assigns it, and
     * unregisterPhone and registerPhone read the id from preferences instead.
     */
    var phoneId: String? = null
    /**
     * Holds the last job started by startRegistrationJob so that a new start can cancel it.
     */
    var registrationJob: Job? = null
    /**
     * Each server instance maps to one initial environment, for example STAGING becomes STAGE.
     */
    val environmentFlow: MutableStateFlow<CloudEnvironment> =
        MutableStateFlow(
            when (serverInstance) {
                ServerInstance.DEV -> CloudEnvironment.DEV
                ServerInstance.STAGING -> CloudEnvironment.STAGE
                ServerInstance.PRODUCTION -> CloudEnvironment.PRODUCTION
            }
        )
    /**
     * Same flow object under a second name, so a value set through either one is seen through
     * both.
     */
    val environmentState: MutableStateFlow<CloudEnvironment> = environmentFlow
    /**
     * Derived once from the constructor's server instance; nothing in this class recomputes it
     * when environmentFlow changes.
     */
    var cloudConfiguration: CloudConfiguration = serverInstance.toConfiguration()

    /**
     * Runs after every property above is initialized, so the launched sync coroutines see a ready
     * environment flow and configuration; launching does not wait for any of them to finish.
     */
    init {
        appCoroutineScope.launch(
            block = CloudSyncLambda(
                action = CloudSyncLambda.Action.LOGIN,
                repository = this,
            )
        )
        appCoroutineScope.launch(
            block = CloudSyncLambda(
                action = CloudSyncLambda.Action.PHONE,
                repository = this,
            )
        )
        appCoroutineScope.launch(
            block = CloudSyncLambda(
                action = CloudSyncLambda.Action.DEVICE_CONFIG,
                repository = this,
            )
        )
    }

    /**
     * Accepts the invite for the tenant and returns its id and name, or null when the repository
     * returns no tenant info.
     */
    suspend fun fetchTenantInfo(tenantId: String): TenantSummary? {
        val info = cloud.acceptUserInviteAndGetTenantInfo(tenantId)
        return info?.let { TenantSummary(it.id, it.name) }
    }

    /**
     * Sends a final status and closes the IoT client before unregistering, and skips the
     * unregister when phoneId is null.
     */
    suspend fun refreshRegistration() {
        iot.sendStatusAndClose()
        phoneId?.let { id ->
            cloud.unregisterPhone(id)
        }
    }

    suspend fun getUserInvites(): List<UserInvitation> {
        // requireNotNull throws IllegalArgumentException for an invite without a tenant id, which
        // fails the whole call rather than dropping that invite; a missing tenant name becomes an
        // empty string.
        return cloud.getPendingUserInvites().map {
            UserInvitation(
                id = it.id,
                createdAt = it.createdAt,
                tenantId = requireNotNull(it.tenantId) { "tenantId cannot be null" },
                invitedByEmail = it.invitedByEmail,
                tenantName = it.tenantName ?: ""
            )
        }
    }

    /**
     * Unregisters the stored phone id, if one is set, and restarts registration for the given tenant.
     */
    suspend fun unregisterPhone(tenant: TenantSummary) {
        // first() takes the preference's current value, and a blank result skips the unregister
        // call below.
        val phoneId: String = appSettingRepository.preference.observeValue(PrefsRepository.PHONE_ID_KEY, "").first()
        // Auth data is read before unregistering and is passed unchanged to the new registration
        // job.
        val persistedJson: String = appSettingRepository.authDataRaw()
        if (phoneId.isNotBlank()) {
            val unregisterResult = cloud.unregisterPhone(phoneId)
            // A failed unregister is only logged; registration for the tenant still starts with
            // the same id.
            if (unregisterResult.exceptionOrNull() != null) {
                lensLogger.logMessage(LogType.CLOUD, LogScope.USER_SCOPE, "Failed to unregister phone")
            }
        }
        startRegistrationJob(persistedJson, phoneId, tenant.tenantId)
    }

    fun startRegistrationJob(json: String, id: String, tenantId: String) {
        // Cancels the previous job before its replacement is launched; RegistrationFailureHandler
        // is added to the new job's context.
        registrationJob?.cancel()
        registrationJob = appCoroutineScope.launch(
            RegistrationFailureHandler(this),
            block = RegistrationJobLambda(
                cloudTenantManager = this,
                argument1 = json,
                argument2 = id,
                argument3 = tenantId,
                index = 1,
            )
        )
    }

    companion object {

        @JvmStatic
        suspend fun registerPhone(manager: CloudTenantManager, tenant: TenantInfo) {
            val repository = manager.appSettingRepository
            // Tenant name and id are saved before the device-client check, so they are stored even
            // when registration is skipped.
            repository.setValue(tenant.name, tenant.id)

            // Registration is skipped while the IoT client already holds a device client.
            if (manager.iot.deviceClient != null) return

            // Reads the stored phone id and raw auth data the same way unregisterPhone does, but
            // starts registration without unregistering first.
            val id = repository.preference.observeValue(PrefsRepository.PHONE_ID_KEY, "").first()
            val json = repository.authDataRaw()
            manager.startRegistrationJob(json, id, tenant.id)
        }

        @JvmStatic
        suspend fun reportNetworkInfo(manager: CloudTenantManager, networkInfo: NetworkInfo2) {
            val logger = manager.lensLogger
            val iotClient = manager.iot
            // Any exception, including a failure fetching the public IP, is caught and logged, so
            // no device info is sent and nothing is rethrown.
            try {
                // Public IP address as reported by the cloud
                val ipAddress = manager.cloud.getPublicIpAddress()
                // The IP is stored on the IoT client before sending, so it stays set even if the
                // later send fails.
                iotClient.realIp = ipAddress
                // Each missing field is replaced with NA, and exactly one interface is reported.
                val interface_ = NetworkInfoInterfaceData(
                    connectionSpeed = networkInfo.connectionSpeed ?: "NA",
                    connectionType = networkInfo.networkType ?: "NA",
                    ipv4Address = networkInfo.ipAddress ?: "NA",
                    ipv4Subnet = networkInfo.subnet ?: "NA",
                )
                val networkInfoValue = NetworkInfoValue(
                    eventData = NetworkInfoData(
                        interfaces = listOf(interface_)
                    ),
                )
                val info = NetworkInfo(
                    payload = NetworkPayload(
                        value = networkInfoValue,
                    ),
                )
                // The MAC address also falls back to NA when absent.
                iotClient.sendDeviceInfo(info, macAddress = networkInfo.macAddress ?: "NA")
                logger.logMessage(LogType.CLOUD, LogScope.USER_SCOPE, "gotIp successfully")
            } catch (e: Exception) {
                logger.logMessage(LogType.CLOUD, LogScope.USER_SCOPE, "gotIp failed")
            }
        }
    }
}

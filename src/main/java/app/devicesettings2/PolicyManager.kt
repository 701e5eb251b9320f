/*
 * Keeps device settings in line with pushed policies: fetchPolicy pulls a policy from the cloud,
 * applyDevicePolicies stores it under every related genes guid, observePolicy watches the stored
 * row against the device's genes, and observeDevicePolicy hands each emission to applyPolicies,
 * which sends only changed values through the executor manager. The constructor starts five
 * PolicyListenerCoroutine jobs on a scope bound to the given dispatcher, so they begin as soon as
 * the manager is built.
 */
package app.devicesettings2

import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudRepository
import device.settings.IotClient
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy
import app.persistence2.PolicyRepository
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.LogDispatcher

class PolicyManager(
    val logger: LogDispatcher,
    val deviceRepository: DeviceListProviderImpl,
    val policyStore: PolicyRepository,
    private val remoteSource: CloudRepository,
    val settingsCache: IotClient,
    val scheduler: AuthStateProvider,
    val dispatcher: ConnectionStore,
    val policyEngine: ExecutorManager,
    connectionCallback: CoroutineDispatcher
) {
    val coroutineScope = CoroutineScope(connectionCallback)
    val policiesByDevice =
        mutableMapOf<DeviceId, Job>()

    init {
        // Each listener gets this manager and a distinct index, launched in the order 4, 2, 1, 0,
        // 3; only the first passes the dispatcher explicitly, the same one the scope already uses.
        val policyListenerCoroutine = PolicyListenerCoroutine(this, 4)
        coroutineScope.launch(connectionCallback, block = policyListenerCoroutine)
        val policyListenerCoroutine1 = PolicyListenerCoroutine(this, 2)
        coroutineScope.launch(block = policyListenerCoroutine1)
        val policyListenerCoroutine2 = PolicyListenerCoroutine(this, 1)
        coroutineScope.launch(block = policyListenerCoroutine2)
        val policyListenerCoroutine3 = PolicyListenerCoroutine(this, 0)
        coroutineScope.launch(block = policyListenerCoroutine3)
        val policyListenerCoroutine4 = PolicyListenerCoroutine(this, 3)
        coroutineScope.launch(block = policyListenerCoroutine4)
    }

    suspend fun applyPolicies(
        deviceId: DeviceId,
        policies: List<PolyDeviceSettingPolicy>
    ) {
        if (policies.isEmpty()) return
        logger.logTagged(LogType.SETTINGS, LogScope.USER_SCOPE, "PolicyManager", "Applying policies to device $deviceId")
        // The cast requires policyEngine to be a DeviceExecutorManager at runtime; any other
        // ExecutorManager throws ClassCastException here, before any command is sent.
        val deviceExecutorManager = this.policyEngine as DeviceExecutorManager
        // With no state yet for the device, components is null, so currentValue is always null and
        // every non-"null" value is sent.
        val stateMap = deviceExecutorManager.executorStates.value[deviceId]
        val components = stateMap

        for(policy in policies){
            val settingId = policy.globalId
            val value = policy.value
            // Ids match regardless of case, so policy id "ab" finds component "AB"; then value "3"
            // against current "3" is skipped, against "5" it is sent.
            val currentValue = components?.firstOrNull { it.id.equals(settingId, ignoreCase = true) }?.value

            // only apply values that differ from the current one and are not the "null" placeholder
            if (value != currentValue && value != "null") {
                // Each command is awaited before the next policy is checked, and its result is
                // only logged.
                val executeCommand = deviceExecutorManager.executeCommand(
                    deviceId,
                    settingId,
                    value
                )
                val composite = executeCommand.toString()
                logger.logTagged(LogType.SETTINGS, LogScope.USER_SCOPE, "PolicyManager", "Single setting policy apply value: $policy, result: $composite")
            }
        }
    }

    suspend fun fetchPolicy(
        genesGuid: GenesGuid
    ) {
        if(genesGuid.guid.isEmpty()) return
        val result = remoteSource.getPushDevicePolicy(genesGuid)
        if (result.exceptionOrNull() != null) {
            logger.logMessage(
                LogType.SETTINGS,
                LogScope.USER_SCOPE,
                "Error while fetching policies: ${result.exceptionOrNull()?.message}"
            )
        } else {
            val policies = result.getOrThrow()
            // The guid from the response, not the argument, selects the device, and saving
            // finishes before the success log is written.
            applyDevicePolicies(policies.genesGuid, policies.deviceSettingsEntries)
            logger.logMessage(
                LogType.SETTINGS,
                LogScope.USER_SCOPE,
                "Fetched settings policy for device genesGuid: ${genesGuid.guid}: $policies"
            )
        }
    }

    /**
     * Emits null while no policy row exists; otherwise the row's policies while its genes are
     * among the device's stored genes, else none.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observePolicy(deviceId: DeviceId): Flow<List<PolyDeviceSettingPolicy>?> {
        policyStore.logger.logInfo(
            LogType.PERSISTENCE,
            LogScope.USER_SCOPE,
            "Observe policy for deviceId: ${deviceId.uuid}"
        )

        val src = policyStore.dao.observeSettingsPolicyByDeviceId(deviceId.uuid)
            .map { it }

        // flatMapLatest drops the genes subscription of the previous row whenever a new row
        // arrives. The filter test does not depend on the setting, so a row yields all its
        // settings or none: with row genes G and stored genes [G, H] every setting passes, with
        // [H] the list is empty.
        return src.flatMapLatest { dao ->
            dao?.let {
                policyStore.dao.observeGenesByDeviceId(dao.deviceId)
                    .map { geneIds ->
                        dao.settings.filter { dao.genes in geneIds }.map { PolyDeviceSettingPolicy(it.globalId, it.value, it.locked) }
                    }
            } ?: flowOf(null)
        }.map { it }
    }

    /** Applies the stored policies of a device each time they change, until the device goes. */
    suspend fun observeDevicePolicy(deviceId: DeviceId) {
        // collect suspends as long as the flow stays open; null rows are skipped and empty lists
        // return early inside applyPolicies, so only non-empty lists reach the executor.
        observePolicy(deviceId).collect { policies -> policies?.let { applyPolicies(deviceId, it) } }
    }

    suspend fun applyDevicePolicies(
        genesGuid: GenesGuid,
        policies: ArrayList<PolyDeviceSettingPolicy>
    ) {
        val device = deviceRepository.getDeviceByGenesGuid(genesGuid) ?: return
        val components = device.headsetComponentsGenesGuids
        val supportedGenesGuid = policyStore.loadGenes(device.deviceId)

        // save the policies for the stored genes, the components and the parent headset
        (supportedGenesGuid + components + genesGuid)
            .filterNotNull().distinct()
            .filterNot { it.guid.isBlank() }
            .forEach {
                // One save per distinct non-blank guid, all with the same device id and list:
                // stored [A, B], components [B, C] and genesGuid A give three saves, for A, B and
                // C.
                policyStore.savePolicies(
                    device.deviceId,
                    it,
                    policies
                )
            }
    }

}

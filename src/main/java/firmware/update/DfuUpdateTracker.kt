/*
 * Decides, per device uuid, whether an update for the component should be offered, and publishes
 * that choice as a uuid-to-Boolean map in stateFlow. Construction starts a mode-0 collector on the
 * device list, and a mode-1 collector run elsewhere writes into the same updateAvailableMap,
 * pendingUpdates and updatePending fields. onDeviceChanged is the entry point: it clears all
 * published flags, records the device as current, then consults shouldCheckUpdate. That method
 * caches its answer in updateAvailableMap and otherwise gates on a stored retry count.
 */
package firmware.update

import app.connection.ComponentsData
import devicelist.DeviceRegistry
import devicelist.HubDevice
import app.dfu3.DfuController
import app.extensions.asObservable
import helpers.isCaseOneStepDfuSupported
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DfuUpdateTracker(
    val appSettingRepository: PreferenceRepository,
    val deviceManager: DeviceRegistry,
    val dfuManager: DfuController,
    val dispatcher: CoroutineDispatcher,
    val appCoroutineScope: CoroutineScope,
) {

    var currentDevice: HubDevice? = null
    var updatePending = false

    val stateFlow: MutableStateFlow<Map<String, Boolean>> = MutableStateFlow(emptyMap())

    val stateFlowReadOnly = stateFlow

    val allowedRetryCounts: Set<Int> = setOf(0, 3, 5, 10)
    /**
     * Evaluates to 10, the largest allowed count.
     */
    val maxRetryCount: Int = allowedRetryCounts.max()

    val updateAvailableMap: LinkedHashMap<String, Boolean> = LinkedHashMap()

    // при получении коллбека от дфу на обновление переносим в список обновлений
    val pendingUpdates: LinkedHashSet<String> = LinkedHashSet()

    init {
        appCoroutineScope.launch {
            deviceManager.devicesCopy
                .asObservable()
                .collect(DfuStateCollector(this@DfuUpdateTracker, 0))
        }
    }

    public suspend fun onDeviceChanged(device: HubDevice) {
        // Every published device is first reset to false, so at most one uuid reads true after
        // this call.
        stateFlow.update { previousStateMapCache ->
            previousStateMapCache.mapValues { false }
        }
        this.currentDevice = device
        val isPendingUpdate = updateAvailableMap[device.deviceId.uuid]
        val inPending = pendingUpdates.contains(device.deviceId.uuid)
        // A disconnected device that still has a true cached flag and a pending entry keeps its
        // state and publishes nothing new, leaving every flag false.
        if (!device.isConnected && isPendingUpdate == true && inPending) {
            return
        }
        val shouldUpdate = shouldCheckUpdate(device)
        if (!shouldUpdate) {
            // replace changes only an existing key, so a uuid that was never cached stays absent.
            updateAvailableMap.replace(device.deviceId.uuid, false)
            pendingUpdates.remove(device.deviceId.uuid)
        }
        stateFlow.update { previousStateMapCache ->
            mutableMapOf<String, Boolean>().apply {
                putAll(previousStateMapCache)
                put(device.deviceId.uuid, shouldUpdate)
            }
        }
    }

    suspend fun shouldCheckUpdate(device: HubDevice): Boolean {
        val componentsData: ComponentsData = device.componentsData
        val hasRenbeVex = componentsData.hasRenbeVex
        val renbeVexComponent = componentsData.renbeVex
        val isRenbeVexUpdateAvailable =
            renbeVexComponent?.updateData?.updateAvailable ?: false
        val pendingUpdate = device.hubUpdateDevice.isSupported
        // Any one of these four conditions rules the update out before connection, cache or retry
        // count are consulted.
        if (!hasRenbeVex
            || device.isCaseOneStepDfuSupported()
            || !isRenbeVexUpdateAvailable
            || pendingUpdate) {
            return false
        }
        val uuid = device.deviceId.uuid
        if (!device.isConnected) {
            // Disconnection also discards the stored operation count for this uuid.
            this.appSettingRepository.removeOperation(uuid)
            return false
        }
        // A cached answer, whether stored here or by the collector, takes precedence over the
        // retry count.
        if (this.updateAvailableMap.containsKey(uuid)) {
            return updateAvailableMap[uuid] == true
        }
        val retryCount: Int = withContext(dispatcher) {
            // A uuid with no stored count reads as 0.
            this@DfuUpdateTracker.appSettingRepository.getOperationCount(uuid)
        }
        // Only counts in the allowed set enable the update: 3 gives true and 4 gives false, while
        // 10 gives true and also clears the stored count because it reaches maxRetryCount.
        val result = if (allowedRetryCounts.contains(retryCount)) {
            if (retryCount >= maxRetryCount) {
                this.appSettingRepository.removeOperation(uuid)
            }
            true
        } else {
            false
        }
        // The result is cached so later calls for this uuid skip the retry lookup until the entry
        // is removed.
        withContext(dispatcher) {
            this@DfuUpdateTracker.updateAvailableMap[uuid] = result
        }
        return result
    }
}

/*
 * Reacts to two kinds of flow emissions on behalf of a tracker, chosen by mode. Mode 0 expects
 * pairs of previous and current device lists and forgets tracked state for devices that
 * disappeared. Any other mode expects DFU process states and updates the tracker's pending flag,
 * pending set and availability map for the current device. The collector writes straight into the
 * tracker's mutable fields, so both modes share that state with the tracker's own methods.
 */
package firmware.update

import devicelist.HubDevice
import dfu.DfuProcessState
import dfu.DfuStatus
import dfu.ErrorStatus
import app.flow.EmissionWithPrevious
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress
import kotlinx.coroutines.flow.FlowCollector

class DfuStateCollector(
    val owner: DfuUpdateTracker,
    val mode: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val (previous, current) = value as EmissionWithPrevious<List<HubDevice>>
                // The first emission has no earlier list, so nothing can have been removed yet.
                if (previous == null) return
                // devices that are no longer in the current list
                val filteredDeviceList = previous.filterNot { deviceFromList ->
                    current.any { currentDevice ->
                        currentDevice.deviceId.uuid == deviceFromList.deviceId.uuid
                    }
                }
                // Dropping both entries makes the tracker re-evaluate a device that reappears,
                // because shouldCheckUpdate reuses only updateAvailableMap entries that exist.
                filteredDeviceList.forEach { device ->
                    val uuid = device.deviceId.uuid
                    owner.updateAvailableMap.remove(uuid)
                    owner.pendingUpdates.remove(uuid)
                }
            }
            else -> {
                val state = value as DfuProcessState
                val currentDevice = owner.currentDevice
                val renbeVexAvalable = currentDevice?.componentsData?.hasRenbeVex == true
                val dfuInProgress = state.phaseProgress
                    .any { it.dfuDeviceType == DfuDeviceType.CHARGE_CASE }
                // Acts only when the current device has the component and no charge-case phase
                // appears in the progress list; states for any other device are ignored below.
                if (renbeVexAvalable && !dfuInProgress && currentDevice != null) {
                    val uuid = currentDevice.deviceId.uuid
                    if (state.deviceId.uuid == uuid) {
                        when (state.status) {
                            is DfuStatus.Installing -> {
                                val installing = state.phaseProgress
                                    .any { it.type == DfuPhaseProgress.DfuPhaseType.INSTALL && (it.progressPercent ?: 0) > 0 }
                                // Any install phase with progress above 0 counts; a null progress
                                // reads as 0 and does not.
                                if (installing) {
                                    owner.updatePending = currentDevice.hubUpdateDevice.isSupported
                                }
                            }
                            is DfuStatus.Completed, is ErrorStatus -> {
                                // After completion the component's update flag is read, but after
                                // an error it is read only if an install was seen; for example an
                                // ErrorStatus with updatePending false yields false, removing the
                                // uuid from pendingUpdates and storing false in the map.
                                val isCaseUpdateAvailable = if (state.status !is ErrorStatus || owner.updatePending) {
                                    currentDevice.componentsData.renbeVex?.updateData?.updateAvailable ?: false
                                } else {
                                    false
                                }
                                if (isCaseUpdateAvailable) {
                                    owner.pendingUpdates.add(uuid)
                                } else {
                                    owner.pendingUpdates.remove(uuid)
                                }
                                owner.updateAvailableMap[uuid] = isCaseUpdateAvailable
                                // The install marker applies to one run only, so it is cleared
                                // once that run ends in any way.
                                owner.updatePending = false
                            }
                            else -> owner.updatePending = false
                        }
                    }
                }
            }
        }
    }
}

package app.sync

import devicebinding.DeviceManagerHolder
import app.notification.DeviceNotificationState
import app.notification.DeviceNotificationStateUpdate
import app.notify.DeviceStateManager
import app.notify.findDeviceNotificationState
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import devicelist.HubDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes shared flows derived from the device hub's devices and
 * pairs items with the state stored in [persistence].
 */
class SyncCoordinator(
    val persistence: DeviceStateManager,
    defaultDispatcher: CoroutineDispatcher,
    hubNative: DeviceManagerHolder,
) {
    /**
     * Both flows are assigned once in init and share the one scope created from the default
     * dispatcher.
     */
    val hubFlow: SharedFlow<List<DeviceNotificationStateUpdate>>
    val lensFlow: SharedFlow<List<DeviceNotificationState>>

    companion object {

        /**
         * Looks up the stored state for each item and pairs the two,
         * then runs a persistence job for the given items on the persistence scope
         * and waits for it before returning the pairs.
         */
        @JvmStatic
        suspend fun fetchAll(
            coordinator: SyncCoordinator,
            devices: List<DeviceNotificationState>,
        ): List<DeviceNotificationStateUpdate> {
            val persistence = coordinator.persistence
            // Map each item to an update holding the item and its stored state
            val updates = mutableListOf<DeviceNotificationStateUpdate>()
            // One lookup per item in input order, so updates line up index by index with devices.
            // An empty list yields no lookups and an empty result, though the persistence job is
            // still started.
            for (state in devices) {
                // A device with no stored state has no previous one.
                val deviceState = withContext(persistence.dispatcher) { findDeviceNotificationState(persistence, state.deviceUuid) }
                updates.add(DeviceNotificationStateUpdate(state, deviceState))
            }

            // Hand the items to persistence and wait for the job
            val job = persistence.scope.launch(persistence.dispatcher) { persistence.saveDeviceStates(devices) }
            job.join()
            return updates
        }
    }

    init {
        val coroutineScope = CoroutineScope(defaultDispatcher)

        // The hub's devices as their notification states
        val hubDevices: StateFlow<List<HubDevice>> = hubNative.deviceManager.devicesCopy
        val hubSharedFlow = hubDevices.map { devices -> devices.map(::toNotificationState) }.distinctUntilChanged()

        // Each list paired with the stored states, which it then replaces
        val hubWrappedFlow = hubSharedFlow.map { fetchAll(this, it) }

        this.hubFlow = hubWrappedFlow.shareIn(
            coroutineScope,
            SharingStarted.WhileSubscribed()
        )

        val lensDevices: StateFlow<List<HubDevice>> = hubNative.deviceManager.devicesCopy
        val lensSharedFlow = lensDevices.map { devices -> devices.map(::toNotificationState) }.distinctUntilChanged()

        this.lensFlow = lensSharedFlow.shareIn(coroutineScope, SharingStarted.WhileSubscribed())
    }

    private fun toNotificationState(device: HubDevice): DeviceNotificationState {
        val battery = device.hubDeviceBattery
        val components = device.componentsData
        val isEarbudDevice = device.deviceType == HubDeviceType.Earbud

        // An update is flagged from the hub, the charge case or the charge stand.
        val updateAvailable =
            device.hubUpdateDevice.isSupported || components.renbeVex?.updateData?.updateAvailable == true || components.chargeStand?.updateData?.updateAvailable == true

        // Earbuds count as charging when either side is charging.
        val charging =
            if (!isEarbudDevice) battery.isCharging == true
            else components.leftEarbud?.batteryInfo?.isCharging == true || components.rightEarbud?.batteryInfo?.isCharging == true

        // This is only true when the device reports a charge case at all.
        val caseCharging =
            components.hasRenbeVex && components.renbeVex?.battery?.charging == true

        // For non-earbud devices a missing percentage gives false, not null.
        val lowBattery =
            if (!isEarbudDevice) (battery.percentage?.let { it < 31 } ?: false)
            else {
                val left = components.leftEarbud?.batteryInfo?.let { info -> info.percentage?.let { it < 31 } ?: false }
                val right = components.rightEarbud?.batteryInfo?.let { info -> info.percentage?.let { it < 31 } ?: false }
                // For earbuds the result is null only when neither earbud reports battery info.
                if (left != null || right != null) (left == true || right == true) else null
            }

        val caseBattery =
            if (!components.hasRenbeVex) null
            else {
                val caseObj = components.renbeVex
                // A case reading 0 percent, a missing case object or a disconnected case gives
                // null (unknown) rather than low, so a dead reading never raises a warning.
                val percentage =
                    if (caseObj?.battery?.percentage == 0 || caseObj == null || !caseObj.connected) null else caseObj.battery?.percentage
                // The low threshold is below 31: 30 gives true, 31 gives false.
                percentage?.let { it < 31 }
            }

        return DeviceNotificationState(
            headsetBatteryIsLow = lowBattery,
            renbeVexBatteryIsLow = caseBattery,
            deviceUuid = device.deviceId.uuid,
            displayName = device.displayName,
            isFirmwareUpdateAvailable = updateAvailable,
            isHeadsetBatteryCharging = charging,
            isRenbeVexBatteryCharging = caseCharging,
            connected = device.isConnected
        )
    }
}

package app.devicesync

import app.auth.AuthStateProvider
import app.cloud.CoroutineUtils
import app.calratia.DeviceStateSuspendLambda
import app.coroutines3.CoroutineJobScope
import device.settings.IotClient
import app.device.status.DeviceListProviderImpl
import app.devices.ConnectionCallback
import app.flow.EmissionWithPrevious
import logging.LogDispatcher
import device.mapper.DeviceInfoMapper
import app.persistence2.DeviceRepository
import app.support3.SupportHelpers
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEntity
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.model.DeviceInfo

/**
 * Sends device info state and update events through the IoT client.
 */
class DeviceStateSync(
    private val iot: IotClient,
    private val authStateProvider: AuthStateProvider,
    private val deviceListProvider: DeviceListProviderImpl,
    private val deviceListStore: DeviceRepository,
    private val mapper: DeviceInfoMapper,
    private val log: LogDispatcher,
    val scope: ConnectionCallback,
) {
    val scopeContext = CoroutineJobScope(scope)

    /**
     * True when the headset firmware set id, the charge case firmware or the charge stand firmware
     * differ. Null on both sides counts as equal, and null against a value counts as different.
     */
    private fun isFirmwareDifferent(info: DeviceInfo, info1: DeviceInfo): Boolean =
        info.extendedDeviceInfo.firmwareVersion?.setId != info1.extendedDeviceInfo.firmwareVersion?.setId ||
            info.componentsInfo.renbeVex?.firmware != info1.componentsInfo.renbeVex?.firmware ||
            info.componentsInfo.chargeStand?.firmware != info1.componentsInfo.chargeStand?.firmware

    // Ids of the previous emission followed by the current one, without duplicates
    private fun mergedDeviceIds(c: EmissionWithPrevious<List<DeviceInfo>>) =
        ((c.previous ?: emptyList()).map { it.deviceId.value } + c.current.map { it.deviceId.value }).distinct()

    /**
     * Collects the state entities of every device into one event and sends them in a single
     * launch. An empty list still launches a send with no entities.
     */
    private fun sendDeviceStates(devices: List<DeviceInfo>) {
        val entities: List<DeviceInfoStateEntity> = devices.flatMap { device ->
            when {
                // Branch order matters. An earbud device is matched here even when it also has a
                // charge case, and a device with both a case and a stand takes the charge case
                // branch.
                device.isEarbudsType() -> mapper.buildEarbudStateEventsFor(device)
                device.componentsInfo.renbeVex != null ->
                    SupportHelpers.immutableListOf(
                        mapper.buildStateEntityFor(device),
                        mapper.buildStateEntity(device),
                    )
                device.componentsInfo.chargeStand != null -> mapper.buildTeamsStateEventsFor(device)
                else -> SupportHelpers.singletonListOf(mapper.buildStateEntityFor(device))
            }
        }
        val data = DeviceInfoStateEventData(entities)
        // The send runs on the IoT client's coroutine scope, so it outlives this call and its
        // failure is not seen by the caller.
        CoroutineUtils.launch(iot.coroutineScope, null, null, DeviceStateSuspendLambda(iot, data, null, 9), 3)
    }

    /**
     * Builds the update events for one device with the same branch order as sendDeviceStates, so a
     * device is classified the same way for states and updates.
     */
    private fun sendDeviceUpdate(
        info: DeviceInfo,
        type: DeviceInfoUpdateType,
    ) {
        val updates: List<DeviceInfoUpdateEventData> =
            when {
                info.isEarbudsType() -> mapper.buildEarbudUpdateEventsFor(info, type)
                info.componentsInfo.renbeVex != null ->
                    SupportHelpers.immutableListOf(
                        mapper.buildUpdateEventFor(info, type),
                        mapper.buildUpdateEvent(info, type),
                    )
                info.componentsInfo.chargeStand != null -> mapper.buildTeamsUpdateEventsFor(info, type)
                else -> SupportHelpers.singletonListOf(mapper.buildUpdateEventFor(info, type))
            }
        // Each update event gets its own launch, so one event failing does not stop the others
        // from being sent.
        for (data in updates) {
            CoroutineUtils.launch(iot.coroutineScope, null, null, DeviceStateSuspendLambda(iot, data, null, 10), 3)
        }
    }
}

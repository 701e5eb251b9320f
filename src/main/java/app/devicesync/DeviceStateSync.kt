/*
 * Turns DeviceInfo models into IoT state and update messages and sends them without waiting for
 * the result. Both send methods choose a DeviceInfoMapper builder per device with the same ordered
 * checks: earbuds first, then a renbeVex component, then a charge stand, and otherwise a single
 * generic entry. The sends are launched on the IoT client's own coroutine scope, and their
 * outcomes are logged through the client's logger. hasChanged compares two DeviceInfo values, and
 * mergedDeviceIds collects ids from an emission pair.
 */
package app.devicesync

import app.auth.AuthStateProvider
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.settings.IotClient
import app.device.status.DeviceListProviderImpl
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends device info state and update events through the IoT client.
 */
class DeviceStateSync(
    val iot: IotClient,
    val authStateProvider: AuthStateProvider,
    val deviceListProvider: DeviceListProviderImpl,
    val deviceListStore: DeviceRepository,
    val mapper: DeviceInfoMapper,
    val log: LogDispatcher,
    val scope: CoroutineDispatcher,
) {
    /**
     * Built from the injected dispatcher; the send methods below launch on iot.coroutineScope
     * rather than on this scope.
     */
    val scopeContext = CoroutineScope(scope)

    /**
     * True when any of the three firmware identifiers differ. Two nulls compare equal, while a
     * null against a value counts as a change.
     */
    fun hasChanged(info: DeviceInfo, info1: DeviceInfo): Boolean =
        info.extendedDeviceInfo.firmwareVersion?.setId != info1.extendedDeviceInfo.firmwareVersion?.setId ||
            info.componentsInfo.renbeVex?.firmware != info1.componentsInfo.renbeVex?.firmware ||
            info.componentsInfo.chargeStand?.firmware != info1.componentsInfo.chargeStand?.firmware

    // Ids of the previous emission followed by the current one, without duplicates
    fun mergedDeviceIds(c: EmissionWithPrevious<List<DeviceInfo>>) =
        ((c.previous ?: emptyList()).map { it.deviceId.uuid } + c.current.map { it.deviceId.uuid }).distinct()

    fun sendDeviceStates(devices: List<DeviceInfo>) {
        // Each device gives one or more entities, and all of them are flattened into one list, so
        // the whole batch goes out as a single state message. An empty device list still sends a
        // message with no entities.
        val entities: List<DeviceInfoStateEntity> = devices.flatMap { device ->
            when {
                // Earbuds are tested first, so an earbuds device that also has a renbeVex
                // component takes this branch.
                device.isEarbudsType() -> DeviceInfoMapper.buildEarbudStateEventsFor(mapper, device)
                // Gives two entities for this device: one built through the mapper instance and
                // one built from the device alone.
                device.componentsInfo.renbeVex != null ->
                    SupportHelpers.immutableListOf(
                        DeviceInfoMapper.buildStateEntityFor(mapper, device),
                        DeviceInfoMapper.buildStateEntity(device),
                    )
                device.componentsInfo.chargeStand != null -> DeviceInfoMapper.buildTeamsStateEventsFor(mapper, device)
                else -> SupportHelpers.singletonListOf(DeviceInfoMapper.buildStateEntityFor(mapper, device))
            }
        }
        val data = DeviceInfoStateEventData(entities)
        // The method returns before the send finishes. A failed send is only logged; it is not
        // retried or thrown.
        iot.coroutineScope.launch {
            val exception = iot.sendMessage(iot.buildDeviceInfoState(data)).exceptionOrNull()
            if (exception == null) {
                iot.logger.logTagged(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Sent device info state")
            } else {
                iot.logger.logTagged(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Error sending device info state: ${exception.message}")
            }
        }
    }

    fun sendDeviceUpdate(
        info: DeviceInfo,
        type: DeviceInfoUpdateType,
    ) {
        val updates: List<DeviceInfoUpdateEventData> =
            when {
                info.isEarbudsType() -> DeviceInfoMapper.buildEarbudUpdateEventsFor(mapper, info, type)
                info.componentsInfo.renbeVex != null ->
                    SupportHelpers.immutableListOf(
                        DeviceInfoMapper.buildUpdateEventFor(mapper, info, type),
                        DeviceInfoMapper.buildUpdateEvent(info, type),
                    )
                info.componentsInfo.chargeStand != null -> DeviceInfoMapper.buildTeamsUpdateEventsFor(mapper, info, type)
                else -> SupportHelpers.singletonListOf(DeviceInfoMapper.buildUpdateEventFor(mapper, info, type))
            }
        // Each update is launched as its own coroutine, so a renbeVex device gives two separate
        // sends. Only failures are logged, not successes.
        for (data in updates) {
            iot.coroutineScope.launch {
                val exception = iot.sendMessage(iot.buildDeviceInfoUpdate(data)).exceptionOrNull()
                if (exception != null) {
                    iot.logger.logTagged(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Error removing device from cloud: ${exception.message}")
                }
            }
        }
    }
}

/*
 * Handles each emitted value according to kind: a diff of the device map, a port availability
 * event, a diff of the component set, or otherwise a device status update. Each value is cast to
 * the type its kind expects, and a wrong type throws ClassCastException. All changes go through
 * DeviceStatusController. Component loading is launched in its deviceScope, so emit returns
 * without waiting for it.
 */
package app.device.status

import com.jalbebex.miriza.lens.model.DeviceType
import app.devicetype.ComponentDeviceConnection
import com.jalbebex.miriza.model.DeviceId
import app.flow.EmissionWithPrevious
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.CalbedorDevice
import app.model.PortStatusEvent
import app.device4.DeviceStatus2
import headset.sync.HeadsetSyncJob

class StatusFlowCollector(private val repository: DeviceStatusController, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Adds devices that appeared and deletes devices that disappeared since the previous emission.
            0 -> {
                val emission = value as EmissionWithPrevious<Map<DeviceId, CalbedorDevice?>>
                val devices = emission.current
                val prev = emission.previous
                // For example, with previous {A, B} and current {B, C}, C is added and A is
                // deleted. Null map values are skipped, and when previous is null every non-null
                // current device is added.
                val toAdd = devices.filterKeys { prev?.containsKey(it) != true }.values.filterNotNull()
                val toRemove = prev?.filterKeys { devices.containsKey(it).not() }?.values.orEmpty().filterNotNull()

                // All additions run before any deletions.
                toAdd.forEach { repository.addDevice(it) }
                toRemove.forEach { repository.deleteDevice(it) }
            }
            1 -> {
                val event = value as PortStatusEvent
                if (event.available) {
                    repository.connectComponent(event.deviceId, event.port)
                } else {
                    repository.disconnectComponent(event.deviceId, event.port)
                }
            }
            // Starts loading data for every component that is new since the previous emission.
            2 -> {
                val emission = value as EmissionWithPrevious<Set<ComponentDeviceConnection>>
                val components = emission.current
                // A null previous counts as empty, so the first emission loads every component.
                val previous = emission.previous.orEmpty()
                val newComponents = components.minus(previous)
                for (component in newComponents) {
                    // Reads the current snapshot of devicesState. The main device may not be there
                    // yet, which leaves device null.
                    val device = repository.devicesState.value
                        .firstOrNull { it.deviceId == component.mainDeviceId }
                    // Component types other than ChargeStand and RenbeVex are ignored.
                    when (component.deviceType) {
                        DeviceType.ChargeStand -> {
                            val deviceId = component.mainDeviceId
                            val port = component.portId
                            repository.deviceScope.launch {
                                HeadsetSyncJob(repository, deviceId, port).run()
                            }
                        }
                        DeviceType.RenbeVex -> {
                            // When the main device is not found, the component is treated as
                            // encrypted.
                            val isEncrypted = device?.isEncrypted ?: true
                            val deviceId = component.mainDeviceId
                            val port = component.portId
                            repository.deviceScope.launch {
                                ProductInfoFetcher(repository, deviceId, isEncrypted, port).run()
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                val status = value as DeviceStatus2
                val address = status.calbedorAddress
                val deviceId = status.deviceId
                // A valid address means the status belongs to the main device itself.
                if (address.isValid()) {
                    repository.saveDevice(deviceId) { currentDevice ->
                        currentDevice.applyStatusUpdate(status)
                    }
                } else {
                    // Otherwise the status belongs to the component at address.portId, found by
                    // main device ID and port. If no component matches, the status is dropped.
                    val component = repository.componentDevicesState.value
                        .firstOrNull { it.mainDeviceId == deviceId && it.portId == address.portId }
                    val deviceType = component?.deviceType

                    if (deviceType != null) {
                        repository.saveDevice(deviceId) {
                            it.updateComponentBattery(deviceType, status)
                        }
                    }
                }
            }
        }
    }
}

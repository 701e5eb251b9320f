/*
 * Narrows app-wide device streams to the single device given at construction.
 */
package app.device

import com.jalbebex.miriza.model.DeviceInfo
import app.model.DeviceEvent
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DeviceStateFilter(val deviceId: DeviceId) {

    /**
     * Keeps only this device's events whose calbedorAddress reports itself valid.
     */
    fun toConnectedState(events: Flow<DeviceEvent>): Flow<DeviceEvent> = events.filter { it.deviceId == deviceId && it.calbedorAddress.isValid() }
    fun toDisconnectedState(events: Flow<DeviceEvent>): Flow<DeviceEvent> = events.filter { it.deviceId == deviceId && it.calbedorAddress.isValid() }
    /**
     * Emits null whenever this device is absent from the latest list.
     */
    fun toPairableState(devices: Flow<List<DeviceInfo>>): Flow<DeviceInfo?> = devices.map { it.firstOrNull { device -> device.deviceId == deviceId } }
    /**
     * A device with no bonded entries maps to an empty list instead of null.
     */
    fun toBondedState(bonded: Flow<Map<DeviceId, List<BondedInfo>>>): Flow<List<BondedInfo>> = bonded.map { it[deviceId] ?: emptyList() }
}

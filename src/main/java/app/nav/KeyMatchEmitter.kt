/*
 * Filters values arriving at a FlowCollector by a string key and forwards the matches to upstream.
 * caseIndex decides how each value is read: 0 looks the key up in a map, 1 searches a list of
 * HubDevice by uuid, and any other index compares a single DeviceInfo's uuid.
 */
package app.nav

import com.jalbebex.miriza.model.DeviceInfo
import devicelist.HubDevice
import kotlinx.coroutines.flow.FlowCollector

class KeyMatchEmitter(
    val upstream: FlowCollector<Any?>,
    val key: String,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val match = (value as Map<*, *>)[key]
                // A missing key and a key mapped to null are both dropped.
                if (match != null) {
                    upstream.emit(match)
                }
            }
            // Unlike the other cases, this one emits every time, and it sends null when no device
            // in the list has the key.
            1 -> {
                upstream.emit(
                    (value as List<*>).firstOrNull { d ->
                        ((d as HubDevice).deviceId.uuid == key)
                    }
                )
            }
            else -> {
                if ((value as DeviceInfo).deviceId.uuid == key) {
                    upstream.emit(value)
                }
            }
        }
    }
}

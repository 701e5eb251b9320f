/*
 * Builds a SENSORSTATUS xevent from name=flag strings, mapping each name to an XEventSensorType
 * and a flag of 1 to active.
 */
package com.jalbebex.miriza.protocols.xevents.models

data class XEventSensorStatusEvent(
        val bluetoothAddress: String,
        val sensors: Map<XEventSensorType, Boolean>
) : XEvent<String, Boolean>(XEventType.SENSORSTATUS, bluetoothAddress) {

    companion object {

        fun getXEventSensorStatusEvent(bluetoothAddress: String, args: Array<Any>): XEventSensorStatusEvent {
            val sensors = mutableMapOf<XEventSensorType, Boolean>()
            args.forEach { arg ->
                val sensor = (arg as String).split("=")[0]
                val isActive = arg.split("=")[1] == "1"
                // valueOf throws on an unknown name, and a repeated name keeps its last flag.
                sensors[XEventSensorType.valueOf(sensor)] = isActive
            }
            return XEventSensorStatusEvent(bluetoothAddress, sensors)
        }
    }
}

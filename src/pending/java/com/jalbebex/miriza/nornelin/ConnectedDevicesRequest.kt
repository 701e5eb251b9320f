/*
 * Decodes a connected-devices reply holding one ByteArray, mapping each byte through
 * DeviceType.safeValueOf into ConnectedDevices.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.nornelin.ConnectedDevices

open class ConnectedDevicesRequest: EmptyRequest<ConnectedDevices>() {
    override fun nornelinID(): Int {
        return 3089
    }

    override fun parse(items: List<NornelinValueType>): ConnectedDevices? {
        // Any count other than exactly one value yields null.
        if(items.size!=1)
            return null
        val devices = (items[0].value as ByteArray).map { DeviceType.safeValueOf(it) }
        return ConnectedDevices(devices)
    }
}

/*
 * Sends one UNSIGNED_SHORT parameter and parses the two-value reply into an Int status and a
 * ShortArray of capabilities.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.nornelin.DeviceCapabilities

class DeviceCapabilitiesRequest: EmptyRequest<DeviceCapabilities>() {
    override fun prepareRequest(vararg inputParameter: Any): List<NornelinValueType> {
        var list = mutableListOf<NornelinValueType>()
        val value1 = NornelinValueType()
        value1.type = "UNSIGNED_SHORT"
        // Only the first argument is sent and later ones are ignored; calling with no arguments
        // throws an index error.
        value1.value = inputParameter[0]
        list.add(value1)
        return list;
    }

    override fun nornelinID(): Int {
        return 3632
    }

    override fun parse(items: List<NornelinValueType>): DeviceCapabilities? {
        // Replies without exactly two values give null.
        if(items.size!=2) {
            return null
        }
        val status = (items[0].value as Number).toInt()
        val capabilities = items[1].value as ShortArray

        return DeviceCapabilities(status,capabilities)
    }
}

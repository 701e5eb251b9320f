/*
 * Mirrors a native array of analog channel status records, stored as a 16-bit count followed by a
 * pointer to the first record.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure
import com.sun.jna.Structure.FieldOrder

@FieldOrder("length", "items")
@Suppress("PropertyName")
class CMonitorSettingPayloadOutAnalogChannelsStatusArray : Structure() {
    @JvmField var length: Short = 0
    @JvmField var items: CMonitorSettingPayloadOutAnalogChannelsStatus.ByReference? = null

    /**
     * The count is read as unsigned. Here, a zero count or a null pointer makes items null rather
     * than an empty list.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "length" to length.toUShort().toInt(),
            "items" to (items?.takeIf { length.toInt() != 0 }?.toArray(
                length.toUShort().toInt())
                    as Array<CMonitorSettingPayloadOutAnalogChannelsStatus>?)?.map {
                    it.toMap()
                },
        )

    }
}

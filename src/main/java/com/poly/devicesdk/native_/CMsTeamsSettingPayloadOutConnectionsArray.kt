/*
 * Mirrors a native array of connection setting records, stored as a 16-bit count followed by a
 * pointer to the first record.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure
import com.sun.jna.Structure.FieldOrder

@FieldOrder("length", "items")
@Suppress("PropertyName")
class CMsTeamsSettingPayloadOutConnectionsArray : Structure() {
    @JvmField var length: Short = 0
    @JvmField var items: CMsTeamsSettingPayloadOutConnections.ByReference? = null

    /**
     * The count is read as unsigned, so a stored -1 means 65535 records. A zero count or a null
     * pointer gives an empty list.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "length" to length.toUShort().toInt(),
            "items" to (items?.takeIf { length.toInt() != 0 }?.toArray(
                length.toUShort().toInt())
                    as Array<CMsTeamsSettingPayloadOutConnections>?)?.map {
                    it.toMap()
                }.orEmpty(),
        )

    }
}

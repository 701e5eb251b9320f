/*
 * Mirrors a native struct of a count plus a pointer to contiguous
 * CTrackingSettingPayloadOutConfigurationEntries structs, and flattens it into a map.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure

@Structure.FieldOrder("length", "items")
class CTrackingSettingPayloadOutConfigurationEntriesArray : Structure() {

    @JvmField var length: Short = 0
    @JvmField var items: CTrackingSettingPayloadOutConfigurationEntries.ByReference? = null

    /**
     * Each item struct is converted through its own toMap, and the list keeps pointer order.
     */
    fun toMap(): Map<String, Any> =
        (items?.takeIf { length.toInt() != 0 }?.toArray(length.toUShort().toInt()) as Array<CTrackingSettingPayloadOutConfigurationEntries>?)?.map(CTrackingSettingPayloadOutConfigurationEntries::toMap).orEmpty().let { items ->
            mapOf(
                "length" to length.toInt(),
                "items" to items
            )
        }
}

/*
 * Mirrors a native struct of a count plus a pointer to contiguous
 * CSettingPayloadOutDspAnalyticsReportEntries structs, and flattens it into a map.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this order, so the order must match the native layout.
 */
@Structure.FieldOrder("length", "items")
class CSettingPayloadOutDspAnalyticsReportEntriesArray : Structure() {

    @JvmField var length: Short = 0
    @JvmField var items: CSettingPayloadOutDspAnalyticsReportEntries.ByReference? = null

    fun toMap(): Map<String, Any> =
        (items?.takeIf { length.toInt() != 0 }?.toArray(length.toUShort().toInt()) as Array<CSettingPayloadOutDspAnalyticsReportEntries>?)?.map(CSettingPayloadOutDspAnalyticsReportEntries::toMap).orEmpty().let { items ->
            mapOf(
                "length" to length.toInt(),
                "items" to items
            )
        }
}

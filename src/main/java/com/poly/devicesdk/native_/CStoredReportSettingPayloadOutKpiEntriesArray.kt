/*
 * Mirrors a native struct of a count plus a pointer to contiguous
 * CStoredReportSettingPayloadOutKpiEntries structs, and flattens it into a map.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure

@Structure.FieldOrder("length", "items")
class CStoredReportSettingPayloadOutKpiEntriesArray : Structure() {

    @JvmField var length: Short = 0
    @JvmField var items: CStoredReportSettingPayloadOutKpiEntries.ByReference? = null

    /**
     * The count is read as unsigned, so a stored length of -1 reads 65535 items.
     */
    fun toMap(): Map<String, Any> =
        (items?.takeIf { length.toInt() != 0 }?.toArray(length.toUShort().toInt()) as Array<CStoredReportSettingPayloadOutKpiEntries>?)?.map(CStoredReportSettingPayloadOutKpiEntries::toMap).orEmpty().let { items ->
            mapOf(
                "length" to length.toInt(),
                "items" to items
            )
        }
}

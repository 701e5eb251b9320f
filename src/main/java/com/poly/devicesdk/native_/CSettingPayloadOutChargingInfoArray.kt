/*
 * Mirrors a native struct of a count plus a pointer to contiguous CSettingPayloadOutChargingInfo
 * structs, and flattens it into a map.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Structure

@Structure.FieldOrder("length", "items")
class CSettingPayloadOutChargingInfoArray : Structure() {

    @JvmField var length: Short = 0
    @JvmField var items: CSettingPayloadOutChargingInfo.ByReference? = null

    /**
     * A null pointer or a zero length yields an empty items list.
     */
    fun toMap(): Map<String, Any> =
        (items?.takeIf { length.toInt() != 0 }?.toArray(length.toUShort().toInt()) as Array<CSettingPayloadOutChargingInfo>?)?.map(CSettingPayloadOutChargingInfo::toMap).orEmpty().let { items ->
            mapOf(
                "length" to length.toInt(),
                "items" to items
            )
        }
}

/*
 * Declares no entries, so the value-keyed lookup map that the companion passes to EnumConversions
 * is empty.
 */
package com.poly.devicesdk.enum_

public enum class SpatialDataRawimuExceptionReason(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    ;

    public companion object : EnumConversions<SpatialDataRawimuExceptionReason>(entries.associateBy {
        it.value
    })
}

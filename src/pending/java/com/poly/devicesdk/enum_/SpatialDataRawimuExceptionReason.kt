package com.poly.devicesdk.enum_

public enum class SpatialDataRawimuExceptionReason(
    override val value: UShort,
) : EnumDecode {
    /**
     * No constants are declared, so the lookup map below is always empty.
     */
    ;

    public companion object : EnumConversions<SpatialDataRawimuExceptionReason>(entries.associateBy {
        it.value
    })
}

package com.poly.devicesdk.enum_

public enum class SpatialDataRawimuSettingCoordinateConvention(
    override val value: UShort,
) : EnumDecode {
    /**
     * With no constants declared, no value can decode to this type.
     */
    ;

    public companion object :
        EnumConversions<SpatialDataRawimuSettingCoordinateConvention>(entries.associateBy {
            it.value
        })
}

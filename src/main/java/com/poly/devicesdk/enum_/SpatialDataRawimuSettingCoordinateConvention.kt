/*
 * Declares no entries; the companion hands EnumConversions an empty map keyed by each entry's Int
 * value.
 */
package com.poly.devicesdk.enum_

public enum class SpatialDataRawimuSettingCoordinateConvention(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    ;

    public companion object :
        EnumConversions<SpatialDataRawimuSettingCoordinateConvention>(entries.associateBy {
            it.value
        })
}

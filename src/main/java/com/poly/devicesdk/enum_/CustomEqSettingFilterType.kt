/*
 * Maps the three equalizer filter shapes to the integer codes 1 to 3.
 */
package com.poly.devicesdk.enum_

enum class CustomEqSettingFilterType(override val value: Int) : NornelinEnum {
    LOWSHELF(0x01),
    PEAK(0x02),
    HIGHSHELF(0x03)
    ;
    companion object: EnumConversions<CustomEqSettingFilterType>(entries.associateBy { it.value })
}

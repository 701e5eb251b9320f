/*
 * No entries declared; the companion's map from value to entry is empty.
 */
package com.poly.devicesdk.enum_

enum class ReadAnalogInputSettingFormat(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ReadAnalogInputSettingFormat>(entries.associateBy { it.value })
}

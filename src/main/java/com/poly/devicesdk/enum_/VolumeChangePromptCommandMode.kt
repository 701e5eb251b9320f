/*
 * Integer-valued enum with no entries; EnumConversions is handed an empty value map.
 */
package com.poly.devicesdk.enum_

enum class VolumeChangePromptCommandMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<VolumeChangePromptCommandMode>(entries.associateBy { it.value })
}

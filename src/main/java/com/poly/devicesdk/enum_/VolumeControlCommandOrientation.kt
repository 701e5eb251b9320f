/*
 * Enum with no entries, so the value-to-entry map its companion passes EnumConversions is empty.
 */
package com.poly.devicesdk.enum_

enum class VolumeControlCommandOrientation(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<VolumeControlCommandOrientation>(entries.associateBy { it.value })
}

/*
 * Enum with no entries; its companion hands EnumConversions an empty value-to-entry map.
 */
package com.poly.devicesdk.enum_

enum class VersionSettingComponentId(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<VersionSettingComponentId>(entries.associateBy { it.value })
}

/*
 * No entries; the companion's map from value to entry is empty.
 */
package com.poly.devicesdk.enum_

enum class SettingConnectorType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SettingConnectorType>(entries.associateBy { it.value })
}

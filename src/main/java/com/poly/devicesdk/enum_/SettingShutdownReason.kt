/*
 * Declares no entries, leaving the companion's value map empty.
 */
package com.poly.devicesdk.enum_

enum class SettingShutdownReason(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SettingShutdownReason>(entries.associateBy { it.value })
}

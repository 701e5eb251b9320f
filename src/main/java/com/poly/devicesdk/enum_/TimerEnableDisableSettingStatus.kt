/*
 * Declares no entries, so the value map passed to the companion is empty.
 */
package com.poly.devicesdk.enum_

enum class TimerEnableDisableSettingStatus(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<TimerEnableDisableSettingStatus>(entries.associateBy { it.value })
}

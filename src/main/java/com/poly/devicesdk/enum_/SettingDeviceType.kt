/*
 * Int-valued enum; associateBy keys its entries by value for the companion.
 */
package com.poly.devicesdk.enum_

enum class SettingDeviceType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SettingDeviceType>(entries.associateBy { it.value })
}

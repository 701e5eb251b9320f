/*
 * Integer-valued enum with no entries, so the value map its companion gives EnumConversions is
 * empty.
 */
package com.poly.devicesdk.enum_

enum class UserNotificationBitmasksCommandToneBitmask1(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<UserNotificationBitmasksCommandToneBitmask1>(entries.associateBy { it.value })
}

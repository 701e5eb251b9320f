/*
 * Integer-valued enum with no entries; its companion passes EnumConversions an empty map from
 * value to entry.
 */
package com.poly.devicesdk.enum_

enum class UserNotificationBitmasksCommandVoicePromptBitmask1(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<UserNotificationBitmasksCommandVoicePromptBitmask1>(entries.associateBy { it.value })
}

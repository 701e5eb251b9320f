/*
 * Integer-valued enum with no entries, so the companion's value-to-entry map handed to
 * EnumConversions is empty.
 */
package com.poly.devicesdk.enum_

enum class UserNotificationBitmasksCommandVoicePromptBitmask2(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<UserNotificationBitmasksCommandVoicePromptBitmask2>(entries.associateBy { it.value })
}

/*
 * Builds the value lookup map from the UserNotificationBitmasksCommandVoicePromptBitmask1 entries
 * list and passes it to EnumConversions.
 */
package com.poly.devicesdk.enum_

class UserNotificationBitmasksCommandVoicePromptBitmask1Companion : EnumConversions<UserNotificationBitmasksCommandVoicePromptBitmask1>(UserNotificationBitmasksCommandVoicePromptBitmask1.entries.associateBy { it.value })

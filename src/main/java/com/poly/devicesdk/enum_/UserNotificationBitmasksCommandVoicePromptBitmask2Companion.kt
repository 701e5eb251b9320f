/*
 * Builds the value lookup map from the UserNotificationBitmasksCommandVoicePromptBitmask2 entries
 * list and passes it to EnumConversions.
 */
package com.poly.devicesdk.enum_

class UserNotificationBitmasksCommandVoicePromptBitmask2Companion : EnumConversions<UserNotificationBitmasksCommandVoicePromptBitmask2>(UserNotificationBitmasksCommandVoicePromptBitmask2.entries.associateBy { it.value })

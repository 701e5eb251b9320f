/*
 * Supplies EnumConversions with every UserNotificationBitmasksCommandToneBitmask1 entry, keyed by
 * its value property.
 */
package com.poly.devicesdk.enum_

class UserNotificationBitmasksCommandToneBitmask1Companion : EnumConversions<UserNotificationBitmasksCommandToneBitmask1>(UserNotificationBitmasksCommandToneBitmask1.entries.associateBy { it.value })

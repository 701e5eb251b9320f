/*
 * Maps each TimerEnableDisableSettingStatus value to its entry and hands that map to
 * EnumConversions.
 */
package com.poly.devicesdk.enum_

class TimerEnableDisableSettingStatusCompanion : EnumConversions<TimerEnableDisableSettingStatus>(TimerEnableDisableSettingStatus.entries.associateBy { it.value })

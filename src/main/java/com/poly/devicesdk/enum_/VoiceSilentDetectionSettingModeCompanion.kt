/*
 * Keys each VoiceSilentDetectionSettingMode entry by its value for EnumConversions to use.
 */
package com.poly.devicesdk.enum_

class VoiceSilentDetectionSettingModeCompanion : EnumConversions<VoiceSilentDetectionSettingMode>(VoiceSilentDetectionSettingMode.entries.associateBy { it.value })

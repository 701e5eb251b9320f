/*
 * Enum with no entries; the companion builds an empty map from value to entry for EnumConversions.
 */
package com.poly.devicesdk.enum_

enum class VoiceSilentDetectionSettingMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<VoiceSilentDetectionSettingMode>(entries.associateBy { it.value })
}

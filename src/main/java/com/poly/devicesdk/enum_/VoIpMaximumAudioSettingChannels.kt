/*
 * Integer-valued enum with no entries, so EnumConversions receives an empty value-to-entry map.
 */
package com.poly.devicesdk.enum_

enum class VoIpMaximumAudioSettingChannels(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<VoIpMaximumAudioSettingChannels>(entries.associateBy { it.value })
}

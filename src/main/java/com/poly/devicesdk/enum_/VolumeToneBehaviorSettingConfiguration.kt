/*
 * Two configurations coded 0 and 1; the companion gives EnumConversions a code-to-entry map, so 1
 * keys VOLUME_TONE_MIN_MAX_ONLY.
 */
package com.poly.devicesdk.enum_

enum class VolumeToneBehaviorSettingConfiguration(override val value: Int) : NornelinEnum {
    VOLUME_TONE_INCREMENTAL(0),
    VOLUME_TONE_MIN_MAX_ONLY(1),
    ;

    companion object : EnumConversions<VolumeToneBehaviorSettingConfiguration>(entries.associateBy { it.value })
}

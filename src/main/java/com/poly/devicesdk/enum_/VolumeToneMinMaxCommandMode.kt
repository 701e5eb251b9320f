/*
 * Two modes coded 0 and 1; the companion passes EnumConversions a map from each code to its mode,
 * 0 to VOLUME_MINMAX_TONE.
 */
package com.poly.devicesdk.enum_

enum class VolumeToneMinMaxCommandMode(override val value: Int) : NornelinEnum {
    VOLUME_MINMAX_TONE(0),
    VOLUME_TONE_MINMAX_VOICE_PROMPT(1),
    ;

    companion object : EnumConversions<VolumeToneMinMaxCommandMode>(entries.associateBy { it.value })
}

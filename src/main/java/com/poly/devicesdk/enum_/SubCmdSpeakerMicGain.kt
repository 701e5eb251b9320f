/*
 * Gain sub-commands use the small codes 1 and 2, plus 16, 32 and 48, which step in sixteens; all
 * five are distinct keys in the companion's value map.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdSpeakerMicGain(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    ALLSOUNDGAIN_AND_PARAMTER_START(16.toUShort()),
    DEFAULT(1.toUShort()),
    PLAYBACKGAIN_AND_PARAMTER(48.toUShort()),
    RECORDGAIN_AND_PARAMTER(32.toUShort()),
    SETPARAMTER(2.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdSpeakerMicGain>(entries.associateBy {
        it.value
    })
}

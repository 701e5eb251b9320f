/*
 * Single-entry enum whose companion maps the Int form of each raw UShort code to its entry for
 * EnumConversions.
 */
package com.poly.devicesdk.enum_

public enum class SpeakerCommandVolumeValueType(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Volume value in absolute value (0-5)
     */
    ABSOLUTE(1.toUShort()),
    ;

    public companion object : EnumConversions<SpeakerCommandVolumeValueType>(entries.associateBy {
        it.value
    })
}

/*
 * Maps the signal-path codes 0 through 7 to entries, which are listed alphabetically rather than
 * numerically. Each code is used once, so the companion's Int-keyed map finds exactly one entry
 * per code.
 */
package com.poly.devicesdk.enum_

public enum class StatusSettingSignalPath(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    BT_DUAL_MIC(4.toUShort()),
    BT_ROGUE(6.toUShort()),
    BT_SINGLE_MIC(5.toUShort()),
    BT_STEREO_CANCEL(7.toUShort()),
    USB_DAC(0.toUShort()),
    USB_STEREO(3.toUShort()),
    USB_VOICE(1.toUShort()),
    USB_VOICE_MONO(2.toUShort()),
    ;

    public companion object : EnumConversions<StatusSettingSignalPath>(entries.associateBy {
        it.value
    })
}

/*
 * Playback sub-commands are coded 0 to 3, and since no two share a value, associateBy keeps every
 * entry in the lookup map.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdAvrcp(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    BACKWARD(3.toUShort()),
    FORWARD(2.toUShort()),
    PAUSE(1.toUShort()),
    PLAY(0.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdAvrcp>(entries.associateBy {
        it.value
    })
}

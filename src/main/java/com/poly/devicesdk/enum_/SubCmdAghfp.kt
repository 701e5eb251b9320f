/*
 * Six sub-command codes, 0 through 5; value widens rawValue to Int, and the companion keys its
 * lookup map by it.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdAghfp(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    ANSWER(0.toUShort()),
    MUTE(4.toUShort()),
    REJECT(1.toUShort()),
    TERMINATE(2.toUShort()),
    UNDO_MUTE(5.toUShort()),
    VOICE_OFFHOOK(3.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdAghfp>(entries.associateBy {
        it.value
    })
}

/*
 * Sub-command codes 0 to 3 are each used once, so the companion's value-keyed map holds all four
 * entries.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdA2Dp(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    BACKWARD(3.toUShort()),
    CHANGE_PLAY(0.toUShort()),
    FORWARD(2.toUShort()),
    PAUSE1(1.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdA2Dp>(entries.associateBy {
        it.value
    })
}

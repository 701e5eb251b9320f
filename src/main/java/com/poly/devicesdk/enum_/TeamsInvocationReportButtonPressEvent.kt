/*
 * Press events are coded 0, 1, 3 and 4; no entry has code 2, so that value has no key in the
 * companion's lookup map.
 */
package com.poly.devicesdk.enum_

public enum class TeamsInvocationReportButtonPressEvent(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    DOUBLE_PRESS(1.toUShort()),
    LONG_PRESS(4.toUShort()),
    SINGLE_PRESS(0.toUShort()),
    TRIPLE_PRESS(3.toUShort()),
    ;

    public companion object :
        EnumConversions<TeamsInvocationReportButtonPressEvent>(entries.associateBy { it.value })
}

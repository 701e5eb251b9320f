/*
 * Two codes, CALLDATE 0 and REJECT_CALLDATE 1, keyed by Int value in the companion's lookup map.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdPbap(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    CALLDATE(0.toUShort()),
    REJECT_CALLDATE(1.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdPbap>(entries.associateBy {
        it.value
    })
}

/*
 * Codes run from 0 to 2, with OPEN as 2; the companion's map turns each Int value back into its
 * entry.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdScoOpenClose(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    OPEN(2.toUShort()),
    RES(0.toUShort()),
    SPARE(1.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdScoOpenClose>(entries.associateBy {
        it.value
    })
}

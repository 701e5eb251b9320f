/*
 * DISABLE is 0 and ENABLE is 1; the companion resolves either Int code to its entry.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdPtsEnable(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    DISABLE(0.toUShort()),
    ENABLE(1.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdPtsEnable>(entries.associateBy {
        it.value
    })
}

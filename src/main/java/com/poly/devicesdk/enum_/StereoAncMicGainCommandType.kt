/*
 * Command kinds are GET 0, DEFAULT 1 and SET 2; the companion's map resolves each Int code to one
 * entry.
 */
package com.poly.devicesdk.enum_

public enum class StereoAncMicGainCommandType(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    DEFAULT(1.toUShort()),
    GET(0.toUShort()),
    SET(2.toUShort()),
    ;

    public companion object : EnumConversions<StereoAncMicGainCommandType>(entries.associateBy {
        it.value
    })
}

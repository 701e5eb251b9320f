package com.poly.devicesdk.enum_

public enum class StereoAncMicGainCommandType(
    override val value: UShort,
) : EnumDecode {
    /**
     * Look up by value: GET is 0, DEFAULT 1 and SET 2, unlike declaration order.
     */
    DEFAULT(1.toUShort()),
    GET(0.toUShort()),
    SET(2.toUShort()),
    ;

    public companion object : EnumConversions<StereoAncMicGainCommandType>(entries.associateBy {
        it.value
    })
}

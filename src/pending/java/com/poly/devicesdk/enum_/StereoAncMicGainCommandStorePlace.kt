package com.poly.devicesdk.enum_

public enum class StereoAncMicGainCommandStorePlace(
    override val value: UShort,
) : EnumDecode {
    /**
     * RAM is 0 and FLASH is 1, the reverse of declaration order.
     */
    FLASH(1.toUShort()),
    RAM(0.toUShort()),
    ;

    public companion object : EnumConversions<StereoAncMicGainCommandStorePlace>(entries.associateBy {
        it.value
    })
}

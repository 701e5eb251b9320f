package com.poly.devicesdk.enum_

/**
 * The values match DisplayCommandControl: 0 is ACTIVE, 1 is INACTIVE and 2 is FORCE_INACTIVE.
 */
enum class DisplayControlCommandValue(override val value: Int) : NornelinEnum {
    /**
     * Wake up the display
     */
    ACTIVE(0x0000_0000),

    /**
     * Idle Display
     */
    INACTIVE(0x0000_0001),

    /**
     * Turn OFF the display.
     */
    FORCE_INACTIVE(0x0000_0002),
    ;
    companion object: EnumConversions<DisplayControlCommandValue>(entries.associateBy { it.value })
}

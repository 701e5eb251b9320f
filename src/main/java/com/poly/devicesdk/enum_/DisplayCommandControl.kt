package com.poly.devicesdk.enum_

/**
 * Zero means ACTIVE here, so a zero value turns the display on rather than off.
 */
enum class DisplayCommandControl(override val value: Int) : NornelinEnum {
    /**
     * The display shall be activated and turned on immediately.
     */
    ACTIVE(0x0000_0000),

    /**
     * The display shall be inactive and turned off without cancellation message.
     */
    INACTIVE(0x0000_0001),

    /**
     * The display shall be inactive and turned off immediately without cancellation message.
     */
    FORCE_INACTIVE(0x0000_0002),
    ;
    companion object: EnumConversions<DisplayCommandControl>(entries.associateBy { it.value })
}

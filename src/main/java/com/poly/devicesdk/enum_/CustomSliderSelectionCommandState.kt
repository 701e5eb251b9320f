package com.poly.devicesdk.enum_

enum class CustomSliderSelectionCommandState(override val value: Int) : NornelinEnum {
    /**
     * Set Custom A Slider State
     */
    CUSTOM_A_STATE(0x01),

    /**
     * Set Custom B Slider State
     */
    CUSTOM_B_STATE(0x02),

    ;
    /**
     * The companion map holds only 0x01 and 0x02 as keys.
     */
    companion object: EnumConversions<CustomSliderSelectionCommandState>(entries.associateBy { it.value })
}

package com.poly.devicesdk.enum_

/**
 * Values start at 0x0000, so zero is a valid key that means BUTTON_CONTROL.
 */
enum class DataServiceIdUi(override val value: Int) : NornelinEnum {
    /**
     * Data service ID for button control
     */
    BUTTON_CONTROL(0x0000),

    /**
     * Data service ID for custom slider state
     */
    CUSTOM_SLIDER_STATE(0x0001),

    /**
     * Data service ID for volume control
     */
    VOLUME_CONTROL(0x0002),
    ;
    companion object: EnumConversions<DataServiceIdUi>(entries.associateBy { it.value })
}

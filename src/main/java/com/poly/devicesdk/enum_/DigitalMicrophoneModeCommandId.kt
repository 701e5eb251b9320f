package com.poly.devicesdk.enum_

/**
 * PROCESSING depends on the current mode, so a SWITCH_MODE command changes how it behaves.
 */
enum class DigitalMicrophoneModeCommandId(override val value: Int) : NornelinEnum {
    /**
     * Command to execute a mode switch.
     */
    SWITCH_MODE(0x0000_0001),

    /**
     * Command used to enable/disable processing. The processing is carried out based on the settings written in the param
     * field and based on the current mode of operation.
     */
    PROCESSING(0x0000_0002)
    ;
    companion object: EnumConversions<DigitalMicrophoneModeCommandId>(entries.associateBy { it.value })
}

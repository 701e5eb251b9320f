package com.poly.devicesdk.enum_

/**
 * Enum representing the commands used to test ANC (Active Noise Cancellation) on digital filters.
 *
 * These commands allow you to configure specific filters or control the overall ANC system.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AncTestCommand(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    // Digital Filter 1 (DC-Liner Filter)
    DF1_CONFIG_FB_FILTER(0x01),
    DF1_CONTROL_FILTER(0x02),

    // Digital Filter 2 (FF Filter)
    DF2_CONFIG_FB_FILTER(0x03),
    DF2_CONFIG_FF_FILTER(0x04),
    /**
     * Filter 2 uses three codes, so filter 3 begins at 0x06.
     */
    DF2_CONTROL_FILTER(0x05),

    // Digital Filter 3 (Flanger3 Filter)
    DF3_CONFIG_FB_FILTER(0x06),
    DF3_CONFIG_FF_FILTER(0x07),
    DF3_CONTROL_FILTER(0x08),

    // Digital Filter 4 (Flanger4 Filter)
    DF4_CONFIG_FB_FILTER(0x09),
    DF4_CONFIG_FF_FILTER(0x0A),
    DF4_CONTROL_FILTER(0x0B),
    /**
     * Filter 4 takes four codes, 0x09 to 0x0C, one more than filters 3 and 5.
     */
    DF4_SPLIT_FF_FREQUENCY(0x0C),

    // Digital Filter 5 (Flanger5 Filter)
    DF5_CONFIG_FB_FILTER(0x0D),
    DF5_CONFIG_FF_FILTER(0x0E),
    DF5_CONTROL_FILTER(0x0F),

    // Digital Filter 7 (FB Limiter Filter)
    DF7_CONTROL_FILTER(0x14),

    // Digital Filter 8 (Decorrelation Filter)
    DF8_CONFIG_DECORRELATION_FILTER(0x15),

    // Digital Filter 9 (FeedForward Filter)
    DF9_CONFIG_FF_FILTER(0x16),
    DF9_CONTROL_FILTER(0x17),

    // Digital Filter 10 (Hybrid Feedback Filter Enable)
    DF10_CONTROL_HFB_FILTER(0x18),

    // Get DFu Settings Command
    GET_DFU_SETTING(0x25),

    GET_ALL_DFU_SETTING_MEMORIES(0x26),

    MUTE_ALL_FILTERS(0x28),

    UPDATE_ALL_FILTERS(0x29),

    DFU_SHUTDOWN(0x2A);

    /**
     * The codes are not contiguous. 0x10 to 0x13, 0x19 to 0x24 and 0x27 have no constant, so
     * lookups of those bytes find no entry.
     */
    companion object : EnumConversions<AncTestCommand>(
        entries.associateBy { it.value }
    )
}

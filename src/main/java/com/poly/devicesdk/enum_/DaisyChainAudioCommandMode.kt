package com.poly.devicesdk.enum_

/**
 * FUTURE_USE and RESERVED still have entries, so values 3 and 4 resolve to them.
 */
enum class DaisyChainAudioCommandMode(override val value: Int) : NornelinEnum {
    /**
     * Non Telephony Mode
     */
    NON_TELEPHONY_MODE(0x01),

    /**
     * Telephony Mode
     */
    TELEPHONY_MODE(0x02),

    /**
     * Other Argument Value - place holder.
     */
    FUTURE_USE(0x03),

    /**
     * Other Argument Value - place holder.
     */
    RESERVED(0x04)
    ;
    companion object: EnumConversions<DaisyChainAudioCommandMode>(entries.associateBy { it.value })
}

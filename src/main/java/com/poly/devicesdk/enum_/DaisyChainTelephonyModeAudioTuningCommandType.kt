package com.poly.devicesdk.enum_

enum class DaisyChainTelephonyModeAudioTuningCommandType(override val value: Int) : NornelinEnum {
    /**
     * Send and receive messages indicating DUT active and standby states.
     */
    ACTIVE_STATE(0x01),

    /**
     * Used to set the sender DUT to Primary and the receiver DUT to Secondary device in telephony mode.
     */
    ASSIGN_CHANNEL(0x02)
    ;
    /**
     * Only 0x01 and 0x02 are keys, so any other value has no matching entry.
     */
    companion object: EnumConversions<DaisyChainTelephonyModeAudioTuningCommandType>(entries.associateBy { it.value })
}

package com.poly.devicesdk.enum_

/**
 * Values run from 1 to 6 with no zero entry, so a zero value matches no mode.
 */
enum class DeviceConnectivityPromptCommandMode(override val value: Int) : NornelinEnum {
    /**
     * It stops any audio playback.
     */
    STOP(0x01),

    /**
     * Pairing is in Progress.
     */
    PAIRING_IN_PROGRESS(0x02),

    /**
     * Device is connected.
     */
    CONNECTED(0x03),

    /**
     * Device is disconnected.
     */
    DISCONNECTED(0x04),

    /**
     * Sets the speaker volume to the minimum.
     */
    VOLUME_MIN(0x05),

    /**
     * Sets the speaker volume to the maximum.
     */
    VOLUME_MAX(0x06)
    ;
    companion object: EnumConversions<DeviceConnectivityPromptCommandMode>(entries.associateBy { it.value })
}

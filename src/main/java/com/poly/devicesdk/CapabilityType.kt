/*
 * Lists device capabilities, each with a distinct integer code running without gaps from 0 to 36.
 * The companion indexes the constants by that code so a numeric code can be resolved back to its
 * constant.
 */
package com.poly.devicesdk

enum class CapabilityType(val value: Int) {
    BSN(0),
    FIRMWARE_VERSION(1),
    BT_BD_ADDRESS(2),
    WEARING_SENSOR(3),
    BUTTON_MAPPING(4),
    SOFT_BUTTON_MAPPING(5),
    MUTE_MODE(6),
    SPEAKER_VOLUME(7),
    MICROPHONE_VOLUME(8),
    TRADITIONAL_AUDIO_PROFILE(9),
    JALBEBEX_AUDIO_PROFILE(10),
    MICROPHONE_MODE(11),
    MICROPHONE_IDENTIFIER(12),
    CLASSIC_DEVICE_LIST(13),
    AUDIO_CODEC(14),
    LE_DEVICE_LIST(15),
    POWER_STATE(16),
    CONNECTION_STATE(17),
    PRODUCT_NAME(18),
    VENDOR_NAME(19),
    BATTERY_INFO(20),
    PRODUCT_LABELS(21),
    HEADSET_COLOR(22),
    WEARING_TIMERS(23),
    BT_CLASSIC_MODULE_VERSION(24),
    AUDIO_ACTIVATOR_TYPE(25),
    USAGE_COUNTERS(26),
    UPDATE_COUNTDOWN(27),
    UPDATE_DATA_TRANSFER(28),
    ANC_AWARENESS_STATUS(29),
    STEREO_WIDE_AUDIO_PROFILE(30),
    WIND_SURGE_TIMERS(31),
    DECT_PAIRED_DEVICE(32),
    LANGUAGE(33),
    BT_MAC_ADDRESS(34),
    BLE_MAC_ADDRESS(35),
    PAIRED_DEVICE_LIST(36);

    /**
     * associateBy keeps the last constant for any repeated key, so every code here must stay
     * unique.
     */
    companion object : EnumFinder<Int, CapabilityType>(entries.associateBy { it.value })
}

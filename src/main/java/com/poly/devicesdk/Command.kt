/*
 * Lists command identifiers as 16-bit unsigned ids, exposed through NornelinId, and indexes them
 * by id for reverse lookup.
 */
package com.poly.devicesdk

/**
 * Commands used by the SDK.
 */
enum class Command(override val id: UShort) : NornelinId {
    BUTTON_MAPPING(0x004u),
    VOLUME_MUTE(0x005u),
    //battery info
    BATTERY_INFO(0x006u),
    PRODUCT_COLOR(0x007u),
    WEARING_TIMER(0x008u),
    USAGE_COUNTER(0x009u),
    FIND_NEARBY_HEADSET(0x00Cu),
    LANGUAGE(0x010u),
    UPDATE_DATA_ENABLE(0x011u),
    CONFIRM_DEVICE_LIST(0x013u),
    PAIRED_DEVICE_LIST(0x014u),
    DEEP_SLEEP(0x018u),
    NOTIFY_WEARING(0x019u),
    UPGRADE_INFO(0x01Au),
    LED(0x022u),
    /**
     * 0x23u is the same value as 0x023u.
     */
    UPGRADE_STATUS(0x23u),
    SOFTWARE_VERSION (0x02Du),

    ;



    companion object : EnumFinder<UShort, Command>(entries.associateBy { it.id })
}

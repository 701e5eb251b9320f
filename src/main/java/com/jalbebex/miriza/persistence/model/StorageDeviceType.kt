package com.jalbebex.miriza.persistence.model

/**
 * Lookup matches type, not ordinal; with duplicate numbers the first declared constant wins.
 */
enum class StorageDeviceType(val type: Int) {
    Headset(0),
    Dongle(1),
    Base(2),
    Speaker(3),
    Earbuds(4),
    RenbeVex(5),
    ChargeStand(6),
    Deskphone(7),
    Camera(8),
    VideoEndpoint(9);

    companion object {
        // Returns null for a null or unknown type value
        fun safeValueOf(integer: Int?): StorageDeviceType? {
            return values().firstOrNull { it.type == integer }
        }
    }
}

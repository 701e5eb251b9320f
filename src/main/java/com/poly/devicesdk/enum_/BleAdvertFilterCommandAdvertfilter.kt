package com.poly.devicesdk.enum_

/**
 * @property OFF Advertisement filter is off and all are blocked
 * @property LOW_SIGNAL_STRENGTH Advertisement filter is in low signal strength and blocks if RSSI less than -80dBm
 * @property MEDIUM_SIGNAL_STRENGTH Advertisement filter is in medium signal strength and blocks if RSSI less than -70dBm
 * @property HIGH_SIGNAL_STRENGTH Advertisement filter is in high signal strength and blocks if RSSI less than -60dBm
 */
enum class BleAdvertFilterCommandAdvertfilter(override val value: Int) : NornelinEnum {
    OFF(0x00),
    LOW_SIGNAL_STRENGTH(0x01),
    /**
     * Each step up raises the cutoff by 10 dBm: an RSSI of -75 passes at LOW but is blocked at
     * MEDIUM.
     */
    MEDIUM_SIGNAL_STRENGTH(0x02),
    HIGH_SIGNAL_STRENGTH(0x03),
    ;

    companion object : EnumConversions<BleAdvertFilterCommandAdvertfilter>(entries.associateBy { it.value })
}

package com.poly.devicesdk.enum_

/**
 * @property ANDROID Android application.
 * @property IOS Apple application.
 * @property HEADSET Headset.
 * @property RT_EMULATION Device emulation.
 * @property PC PC.
 * @property MAC Mac.
 */
enum class BluetoothAddProductionPairingCommandTarget(override val value: Int) : NornelinEnum {
    /**
     * Mobile apps take codes 0 and 1; PC and MAC come last at 4 and 5.
     */
    ANDROID(0x00),
    IOS(0x01),
    HEADSET(0x02),
    RT_EMULATION(0x03),
    PC(0x04),
    MAC(0x05),
    ;

    companion object : EnumConversions<BluetoothAddProductionPairingCommandTarget>(entries.associateBy { it.value })
}

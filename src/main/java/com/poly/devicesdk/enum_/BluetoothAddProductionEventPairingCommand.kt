package com.poly.devicesdk.enum_

/**
 * @property NO_COMMAND No command.
 * @property STOP Stop pairing.
 * @property START Start pairing.
 */
enum class BluetoothAddProductionEventPairingCommand(override val value: Int) : NornelinEnum {
    /**
     * Zero is NO_COMMAND, so STOP and START are 1 and 2, not booleans.
     */
    NO_COMMAND(0x00),
    STOP(0x01),
    START(0x02),
    ;

    companion object : EnumConversions<BluetoothAddProductionEventPairingCommand>(entries.associateBy { it.value })
}

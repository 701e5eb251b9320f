package com.poly.devicesdk.enum_

/**
 * A zero value resolves to DISABLED, and only 0 and 1 are defined keys.
 */
enum class DeviceCommandMsTeamsSupport(override val value: Int) : NornelinEnum {
    /**
     * DUT will disable Ms Team Support. DUT will enable softphone to allow native basetone to play for call events.
     */
    DISABLED(0x0000_0000),

    /**
     * DUT will enable MS Teams Support. DUT will disable softphone and will prevent the native basetone from playing for
     * call events.
     */
    ENABLED(0x0000_0001)
    ;
    companion object: EnumConversions<DeviceCommandMsTeamsSupport>(entries.associateBy { it.value })
}

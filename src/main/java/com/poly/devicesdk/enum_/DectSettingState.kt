package com.poly.devicesdk.enum_

/**
 * WARNING and ERROR both mean the device is not docked; they differ only in severity.
 */
enum class DectSettingState(override val value: Int) : NornelinEnum {
    /**
     * Success
     */
    SUCCESS(0x0000_0001),

    /**
     * Device not in Docked mode. Warning "Phones not on charger/docked. Continuing DECT library write?"
     */
    WARNING(0x0000_0002),

    /**
     * Device not in Docked mode. Failure "Error: Phones not on charger/docked"
     */
    ERROR(0x0000_0003)
    ;
    companion object: EnumConversions<DectSettingState>(entries.associateBy { it.value })
}

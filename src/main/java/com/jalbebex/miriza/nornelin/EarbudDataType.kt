package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class EarbudDataType(val value: Int) {
    Error(-1),
    TattooSN(0),
    FirmwareVersion(1),
    TattooBC(2),
    UsbPid(3),
    GenesGUID(4),
    SetId(5),
    ChargerPresence(6);

    companion object {
        fun getValueFor(value: Int): EarbudDataType {
            EarbudDataType.values().forEach { type ->
                if (type.value == value) {
                    return type
                }
            }
            return Error
        }
    }
}

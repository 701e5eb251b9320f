package com.jalbebex.miriza.persistence.model.earbuds

@com.jalbebex.miriza.coverage.Generated
enum class StorageEarbudChargeLevel(val level: Int) {
    Flat(0x00),
    Critical(0x01),
    Low(0x02),
    Medium(0x03),
    High(0x04),
    Full(0x05),
    Charging(0xFF)
}

package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class EarbudChargeLevel(val level: Int) {
    Flat(0x00),
    Critical(0x01),
    Low(0x02),
    Medium(0x03),
    High(0x04),
    Full(0x05),
    Charging(0xFF);

    companion object {
        @Generated
        @JvmStatic
        fun valueOf(level: Int) = values().find { it.level == level }
    }
}

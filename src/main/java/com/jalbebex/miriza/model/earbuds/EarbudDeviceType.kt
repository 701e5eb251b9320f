package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class EarbudDeviceType(val type: Int) {
    RenbeVex(0x00),
    RightEarbud(0x01),
    LeftEarbud(0x02);

    companion object {
        @Generated
        @JvmStatic
        fun valueOf(type: Int) = values().find { it.type == type }
    }
}

package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class EarbudPrimaryConnection(val type:Int) {
    Unknown(0),
    RightEarbud(1),
    LeftEarbud(2);

    companion object {
        @Generated
        @JvmStatic
        fun valueOf(type:Int) : EarbudPrimaryConnection? = values().find { it.type == type }
    }
}

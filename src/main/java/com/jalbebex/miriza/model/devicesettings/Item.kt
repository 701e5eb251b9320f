package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * nornelin reparses on every read: "0x1A" gives 26; non-hex text or anything above 0x7FFFFFFF
 * throws NumberFormatException.
 */
data class Item(
    @c_2("nornelinId")
    val nornelinId: String,
    @c_2("defaultValue")
    val defaultValue: String? = null,
    @c_2("possibleValues")
    val possibleValues: List<PolyValue>? = emptyList(),
    @c_2("isPowerResetRequired")
    val isPowerResetRequired: Boolean
) {
    // Nornelin id parsed as hex, with an optional 0x/0X prefix
    val nornelin: Int
        get() = Integer.parseInt(nornelinId.removePrefix("0x").removePrefix("0X"), 16)
}

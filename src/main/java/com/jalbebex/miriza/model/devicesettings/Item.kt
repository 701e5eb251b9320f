package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

/**
 * nornelin reparses on every read: "0x1A" gives 26; non-hex text or anything above 0x7FFFFFFF
 * throws NumberFormatException.
 */
data class Item(
    @SerializedName("nornelinId")
    val nornelinId: String,
    @SerializedName("defaultValue")
    val defaultValue: String? = null,
    @SerializedName("possibleValues")
    val possibleValues: List<PolyValue>? = emptyList(),
    @SerializedName("isPowerResetRequired")
    val isPowerResetRequired: Boolean
) {
    // Nornelin id parsed as hex, with an optional 0x/0X prefix
    val nornelin: Int
        get() = Integer.parseInt(nornelinId.removePrefix("0x").removePrefix("0X"), 16)
}

package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

/**
 * payload is non-null and defaults to an empty list when omitted.
 */
data class PolyValue(
    @SerializedName("name")
    val name: String,
    @SerializedName("payload")
    val payload: List<InnerValue> = emptyList()
) {
    companion object {
        /**
         * The values the app describes for the custom button setting (0x908), keyed by the
         * capability a headset reports (each key is its BYTE value); the order is the order shown.
         */
        val capabilityValues: Map<Int, PolyValue> = linkedMapOf(
            17 to PolyValue("ancMode", listOf(InnerValue("BYTE", value = "0x11"))),
            11 to PolyValue("anc", listOf(InnerValue("BYTE", value = "0x0b"))),
            0 to PolyValue("playPause", listOf(InnerValue("BYTE", value = "0"))),
            1 to PolyValue("redial", listOf(InnerValue("BYTE", value = "1"))),
            2 to PolyValue("vpa", listOf(InnerValue("BYTE", value = "2"))),
            3 to PolyValue("clearTrustedDevice", listOf(InnerValue("BYTE", value = "3"))),
            4 to PolyValue("statusCheck", listOf(InnerValue("BYTE", value = "4"))),
            14 to PolyValue("voiceServices", listOf(InnerValue("BYTE", value = "0x0E"))),
            5 to PolyValue("holdResume", listOf(InnerValue("BYTE", value = "5"))),
            16 to PolyValue("nothing", listOf(InnerValue("BYTE", value = "0x10")))
        )
    }
}

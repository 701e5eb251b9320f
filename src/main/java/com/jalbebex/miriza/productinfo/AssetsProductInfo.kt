/*
 * Holds one product entry as Gson maps it from JSON keys such as "id", "pids" and "featurelist".
 * Every field except the id is nullable because the key may be absent. The entry exposes two views
 * that never return a missing value in an unsafe form: the PID array, which falls back to empty,
 * and the list of enabled feature names.
 */
package com.jalbebex.miriza.productinfo

import com.google.gson.annotations.SerializedName

internal data class AssetsProductInfo(
    // Product identifier
    @SerializedName("id")
    val id: Int,
    // Product PIDs
    @SerializedName("pids")
    val _pids: Array<String>?,
    // Product description and feature set available
    @SerializedName("featurelist")
    val featureList: AssetsFeatureList?,
    // Headset display Name
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    // Mode of product OTA DFU
    @SerializedName("otaDfuMode")
    val otaDfuMode: String?
) {
    /**
     * Returns null when no feature list was parsed; otherwise adds names in this fixed order, e.g.
     * callControl and fmh true gives ["callcontrol", "fmh"], or an empty list if no flag is set.
     */
    fun createFeaturesNamesList(): List<String>? {
        return featureList?.let {
            mutableListOf<String>().apply {
                if (it.callControl) {
                    add("callcontrol")
                }
                if (it.dfu) {
                    add("dfu")
                }
                if (it.otaCapable) {
                    add("otaCapable")
                }
                if (it.langDfu) {
                    add("langdfu")
                }
                if (it.settingsSupported) {
                    add("settingsSupported")
                }
                if (it.langSettings) {
                    add("langsettings")
                }
                if (it.appsSupported) {
                    add("appsSupported")
                }
                if (it.fmh) {
                    add("fmh")
                }
                if (it.hasSensor) {
                    add("hasSensor")
                }
                if (it.batteryIndication) {
                    add("batteryIndication")
                }
                if (it.hasXevents) {
                    add("hasXevents")
                }
            }
        }
    }

    /**
     * Missing or null "pids" yields an empty array, so callers can iterate without null checks.
     */
    val pids: Array<String> get() = _pids ?: emptyArray()
}

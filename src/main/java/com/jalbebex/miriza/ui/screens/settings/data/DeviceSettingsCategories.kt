/*
 * Holds one optional string per device settings category. Gson maps each field from a JSON key
 * such as "General" or "EQ" through @SerializedName.
 */
package com.jalbebex.miriza.ui.screens.settings.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON reads as null. The property names
 * differ from the JSON keys, for example equalizer for "EQ" and anc for "ANC", so matching depends
 * only on the annotations.
 */
data class DeviceSettingsCategories(
    @SerializedName("General")
    val general: String? = null,

    @SerializedName("DisplayControls")
    val displayControls: String? = null,

    @SerializedName("RingtoneAndVolume")
    val ringtoneAndVolume: String? = null,

    @SerializedName("Audio")
    val audio: String? = null,

    @SerializedName("Sensors")
    val sensors: String? = null,

    @SerializedName("SoftphonesAndMediaPlayers")
    val softphonesAndMediaPlayers: String? = null,

    @SerializedName("Wireless")
    val wireless: String? = null,

    @SerializedName("Advanced")
    val advanced: String? = null,

    @SerializedName("ANC")
    val anc: String? = null,

    @SerializedName("Sound")
    val sound: String? = null,

    @SerializedName("EQ")
    val equalizer: String? = null,

    @SerializedName("Firmware")
    val firmware: String? = null,

    @SerializedName("Language")
    val language: String? = null,

    @SerializedName("VoicePromptsAndTones")
    val voicePromptsAndTones: String? = null,

    @SerializedName("Admin")
    val admin: String? = null,

    @SerializedName("ResetHeadset")
    val resetHeadset: String? = null,

    @SerializedName("Lights")
    val lights: String? = null,

    @SerializedName("CustomButton")
    val customButton: String? = null,

    @SerializedName("CustomSwipe")
    val customSwipe: String? = null,

    @SerializedName("Diagnostics")
    val diagnostics: String? = null,

    @SerializedName("SoftwareSettings")
    val softwareSettings: String? = null,

    @SerializedName("Apps")
    val apps: String? = null
)

package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the class can be built with no arguments and any category
 * left unset stays null. Each key comes from its SerializedName string rather than the property name
 * ("EQ" is held by equalizer), so renaming a property keeps its key.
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

package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to null, so the class can be built with no arguments and any category
 * left unset stays null. Each key comes from its JsonKey string rather than the property name
 * ("EQ" is held by equalizer), so renaming a property keeps its key.
 */
data class DeviceSettingsCategories(
    @JsonKey("General")
    val general: String? = null,
    @JsonKey("DisplayControls")
    val displayControls: String? = null,
    @JsonKey("RingtoneAndVolume")
    val ringtoneAndVolume: String? = null,
    @JsonKey("Audio")
    val audio: String? = null,
    @JsonKey("Sensors")
    val sensors: String? = null,
    @JsonKey("SoftphonesAndMediaPlayers")
    val softphonesAndMediaPlayers: String? = null,
    @JsonKey("Wireless")
    val wireless: String? = null,
    @JsonKey("Advanced")
    val advanced: String? = null,
    @JsonKey("ANC")
    val anc: String? = null,
    @JsonKey("EQ")
    val equalizer: String? = null,
    @JsonKey("Firmware")
    val firmware: String? = null,
    @JsonKey("Language")
    val language: String? = null,
    @JsonKey("VoicePromptsAndTones")
    val voicePromptsAndTones: String? = null,
    @JsonKey("Admin")
    val admin: String? = null,
    @JsonKey("ResetHeadset")
    val resetHeadset: String? = null,
    @JsonKey("Lights")
    val lights: String? = null,
    @JsonKey("CustomButton")
    val customButton: String? = null,
    @JsonKey("CustomSwipe")
    val customSwipe: String? = null,
    @JsonKey("Diagnostics")
    val diagnostics: String? = null,
    @JsonKey("SoftwareSettings")
    val softwareSettings: String? = null,
    @JsonKey("Apps")
    val apps: String? = null
)

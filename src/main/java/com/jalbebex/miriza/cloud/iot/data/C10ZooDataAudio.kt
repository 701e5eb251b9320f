/*
 * Describes audio settings read from JSON with Gson, where each snake_case key is bound by
 * @SerializedName to a camelCase property. Every property is a nullable String, so values such as
 * bass or anc_timeout arrive as raw text and callers must parse them. A key missing from the
 * payload leaves its property null.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, which Gson
 * can invoke so that the null defaults really apply to absent keys.
 */
data class C10ZooDataAudio (
    @SerializedName("auto_pause_music")
    val autoPauseMusic: String? = null,

    @SerializedName("volume_alerts")
    val volumeAlerts: String? = null,

    @SerializedName("noise_exposure_limit")
    val noiseExposureLimit: String? = null,

    @SerializedName("hours_on_phone_per_day")
    val hoursOnPhonePerDay: String? = null,

    @SerializedName("anti_startle")
    val antiStartle: String? = null,

    @SerializedName("g616")
    val g616: String? = null,

    @SerializedName("volume_level_indicators")
    val volumeLevelIndicators: String? = null,

    @SerializedName("audio_quality")
    val audioQuality: String? = null,

    @SerializedName("streaming_audio")
    val streamingAudio: String? = null,

    @SerializedName("extended_range")
    val extendedRange: String? = null,

    @SerializedName("tone_control")
    val toneControl: String? = null,

    @SerializedName("anc_timeout")
    val ancTimeout: String? = null,

    @SerializedName("independent_volume_control")
    val independentVolumeControl: String? = null,

    @SerializedName("acoustic_fence")
    val acousticFence: String? = null,

    @SerializedName("noise_block_ai")
    val noiseBlockAi: String? = null,

    @SerializedName("stereo")
    val stereo: String? = null,

    @SerializedName("bass")
    val bass: String? = null,

    @SerializedName("treble")
    val treble: String? = null,

    @SerializedName("active_noise_cancellation")
    val activeNoiseCancellation: String? = null,

    @SerializedName("transparency_mode")
    val transparencyMode: String? = null,
)

/*
 * Holds one set of audio settings, each as a nullable ZooEntityUpdatePayloadValue<String>, and
 * renders the whole set as text. Since all twenty properties default to null, an instance can
 * carry any subset of settings, and the rest stay null.
 */
package com.jalbebex.miriza.cloud.iot.data

/**
 * Being a data class, equals, hashCode and copy are generated over all twenty constructor
 * properties. Because they are var, a holder can also change them after it is built.
 */
data class ZooDataAudio(
    var auto_pause_music: ZooEntityUpdatePayloadValue<String>? = null,
    var volume_alerts: ZooEntityUpdatePayloadValue<String>? = null,
    var noise_exposure_limit: ZooEntityUpdatePayloadValue<String>? = null,
    var hours_on_phone_per_day: ZooEntityUpdatePayloadValue<String>? = null,
    var anti_startle: ZooEntityUpdatePayloadValue<String>? = null,
    var g616: ZooEntityUpdatePayloadValue<String>? = null,
    var volume_level_indicators: ZooEntityUpdatePayloadValue<String>? = null,
    var audio_quality: ZooEntityUpdatePayloadValue<String>? = null,
    var streaming_audio: ZooEntityUpdatePayloadValue<String>? = null,
    var extended_range: ZooEntityUpdatePayloadValue<String>? = null,
    var tone_control: ZooEntityUpdatePayloadValue<String>? = null,
    var anc_timeout: ZooEntityUpdatePayloadValue<String>? = null,
    var independent_volume_control: ZooEntityUpdatePayloadValue<String>? = null,
    var acoustic_fence: ZooEntityUpdatePayloadValue<String>? = null,
    var noise_block_ai: ZooEntityUpdatePayloadValue<String>? = null,
    var stereo: ZooEntityUpdatePayloadValue<String>? = null,
    var bass: ZooEntityUpdatePayloadValue<String>? = null,
    var treble: ZooEntityUpdatePayloadValue<String>? = null,
    var active_noise_cancellation: ZooEntityUpdatePayloadValue<String>? = null,
    var transparency_mode: ZooEntityUpdatePayloadValue<String>? = null
) {

    /**
     * Lists every property by name in constructor order, using each value's own toString. An unset
     * property prints as null, so ZooDataAudio() yields "ZooDataAudio(auto_pause_music=null,
     * volume_alerts=null, …, transparency_mode=null)".
     */
    override fun toString(): String {
        return "ZooDataAudio(auto_pause_music=$auto_pause_music, volume_alerts=$volume_alerts, noise_exposure_limit=$noise_exposure_limit, " +
                "hours_on_phone_per_day=$hours_on_phone_per_day, anti_startle=$anti_startle, g616=$g616, volume_level_indicators=$volume_level_indicators, " +
                "audio_quality=$audio_quality, streaming_audio=$streaming_audio, extended_range=$extended_range, tone_control=$tone_control, anc_timeout=$anc_timeout, " +
                "independent_volume_control=$independent_volume_control, acoustic_fence=$acoustic_fence, noise_block_ai=$noise_block_ai, stereo=$stereo, bass=$bass, " +
                "treble=$treble, active_noise_cancellation=$active_noise_cancellation, transparency_mode=$transparency_mode)"
    }

}

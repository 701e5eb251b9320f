/*
 * Groups a device's audio settings into one immutable value, with one nullable field per setting,
 * so a setting that is absent is held as null rather than as a default. Setting types come from
 * this package and from app.graphql, where G616 is imported under the alias G616Setting.
 */
package app.device3

import app.graphql.Treble

import app.graphql.G616 as G616Setting

import app.graphql.AntiStartle

/**
 * No field has a default, so callers must pass all eighteen, using null for absent settings.
 * Data-class equality and copy cover all of them.
 */
data class AudioSettings(
    val bass: BassSetting?,
    val g616: G616Setting?,
    val stereo: StereoSetting?,
    val treble: Treble?,
    val extendedRange: ExtendedRange?,
    val autoPauseMusic: AutoPauseMusicSetting?,
    val volumeAlerts: VolumeAlertsSetting?,
    val noiseExposureLimit: NoiseExposureLimit?,
    val hoursOnPhonePerDay: HoursOnPhonePerDay?,
    val antiStartle: AntiStartle?,
    val volumeLevelIndicators: VolumeLevelIndicators?,
    val audioQuality: AudioQuality?,
    val streamingAudio: StreamingAudioSetting?,
    val toneControl: ToneControl?,
    val ancTimeout: AncTimeout?,
    val independentVolumeControl: IndependentVolumeControl?,
    val acousticFence: AcousticFenceSetting?,
    val noiseBlockAi: NoiseBlockAi?,

) {
    /**
     * Replaces the generated form and prints snake_case keys under the prefix Audio. A new field
     * needs its own entry here.
     */
    override fun toString(): String =
        "Audio(bass=$bass, g616=$g616, stereo=$stereo, treble=$treble, extended_range=$extendedRange" +
            ", auto_pause_music=$autoPauseMusic, volume_alerts=$volumeAlerts, noise_exposure_limit=$noiseExposureLimit" +
            ", hours_on_phone_per_day=$hoursOnPhonePerDay, anti_startle=$antiStartle, volume_level_indicators=$volumeLevelIndicators" +
            ", audio_quality=$audioQuality, streaming_audio=$streamingAudio, tone_control=$toneControl, anc_timeout=$ancTimeout" +
            ", independent_volume_control=$independentVolumeControl, acoustic_fence=$acousticFence, noise_block_ai=$noiseBlockAi)"
}

/*
 * Groups eighteen optional audio settings into one value object. Each field is nullable, so any
 * setting may be absent. Equality, hashing and the text form walk the fields in the same declared
 * order. Two instances are equal only when every field is equal, and two nulls count as equal.
 * Each field's own equals and hashCode decide its part of the result.
 */
package app.device.model

class AudioSettings(
    val bass: Bass?,
    val g616: G616?,
    val stereo: StereoSetting?,
    val treble: Treble?,
    val extendedRange: ExtendedRangeSetting?,
    val autoPauseMusic: AutoPauseMusicSetting?,
    val volumeAlerts: VolumeAlertsSetting?,
    val noiseExposureLimit: NoiseExposureLimit?,
    val hoursOnPhonePerDay: HoursOnPhonePerDaySetting?,
    val antiStartle: AntiStartle?,
    val volumeLevelIndicators: VolumeLevelIndicatorsSetting?,
    val audioQuality: AudioQualitySetting?,
    val streamingAudio: StreamingAudioSetting?,
    val toneControl: ToneControl?,
    val ancTimeout: AncTimeout?,
    val independentVolumeControl: IndependentVolumeControl?,
    val acousticFence: AcousticFenceSetting?,
    val noiseBlockAi: NoiseBlockAi?,
) {
    /**
     * Returns false at the first field that differs, so later fields are not compared once a
     * mismatch is found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A value of any other type is never equal, even if it holds the same settings.
        if (other !is AudioSettings) return false
        if (bass != other.bass) return false
        if (g616 != other.g616) return false
        if (stereo != other.stereo) return false
        if (treble != other.treble) return false
        if (extendedRange != other.extendedRange) return false
        if (autoPauseMusic != other.autoPauseMusic) return false
        if (volumeAlerts != other.volumeAlerts) return false
        if (noiseExposureLimit != other.noiseExposureLimit) return false
        if (hoursOnPhonePerDay != other.hoursOnPhonePerDay) return false
        if (antiStartle != other.antiStartle) return false
        if (volumeLevelIndicators != other.volumeLevelIndicators) return false
        if (audioQuality != other.audioQuality) return false
        if (streamingAudio != other.streamingAudio) return false
        if (toneControl != other.toneControl) return false
        if (ancTimeout != other.ancTimeout) return false
        if (independentVolumeControl != other.independentVolumeControl) return false
        if (acousticFence != other.acousticFence) return false
        if (noiseBlockAi != other.noiseBlockAi) return false
        return true
    }

    /**
     * Folds the fields from left to right as result = 31 * result + fieldHash, counting null as 0,
     * and Int overflow wraps silently. If all fields are null the result is 0; if only bass is
     * set, with hash h, the result is h times 31 to the 17th power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = bass?.hashCode() ?: 0
        result = 31 * result + (g616?.hashCode() ?: 0)
        result = 31 * result + (stereo?.hashCode() ?: 0)
        result = 31 * result + (treble?.hashCode() ?: 0)
        result = 31 * result + (extendedRange?.hashCode() ?: 0)
        result = 31 * result + (autoPauseMusic?.hashCode() ?: 0)
        result = 31 * result + (volumeAlerts?.hashCode() ?: 0)
        result = 31 * result + (noiseExposureLimit?.hashCode() ?: 0)
        result = 31 * result + (hoursOnPhonePerDay?.hashCode() ?: 0)
        result = 31 * result + (antiStartle?.hashCode() ?: 0)
        result = 31 * result + (volumeLevelIndicators?.hashCode() ?: 0)
        result = 31 * result + (audioQuality?.hashCode() ?: 0)
        result = 31 * result + (streamingAudio?.hashCode() ?: 0)
        result = 31 * result + (toneControl?.hashCode() ?: 0)
        result = 31 * result + (ancTimeout?.hashCode() ?: 0)
        result = 31 * result + (independentVolumeControl?.hashCode() ?: 0)
        result = 31 * result + (acousticFence?.hashCode() ?: 0)
        // Any field added to hashCode must also be compared in equals, or two objects that equals
        // accepts could hash differently.
        result = 31 * result + (noiseBlockAi?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Keys are printed in snake_case under the label Audio, unlike the Kotlin property names.
        return "Audio(bass=$bass, g616=$g616, stereo=$stereo, treble=$treble, extended_range=$extendedRange, auto_pause_music=$autoPauseMusic, volume_alerts=$volumeAlerts, noise_exposure_limit=$noiseExposureLimit, hours_on_phone_per_day=$hoursOnPhonePerDay, anti_startle=$antiStartle, volume_level_indicators=$volumeLevelIndicators, audio_quality=$audioQuality, streaming_audio=$streamingAudio, tone_control=$toneControl, anc_timeout=$ancTimeout, independent_volume_control=$independentVolumeControl, acoustic_fence=$acousticFence, noise_block_ai=$noiseBlockAi)"
    }
}

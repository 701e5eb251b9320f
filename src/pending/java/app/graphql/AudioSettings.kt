/*
 * Groups 18 nullable audio setting objects into one value type. equals compares them in
 * declaration order and stops at the first mismatch. hashCode folds the same fields in the same
 * order with multiplier 31. toString prints each field under a snake_case label inside Audio(...).
 * Each field type's own equals and hashCode decide what counts as a match, so those classes must
 * keep the two consistent for this one to stay consistent.
 */
package app.graphql

/**
 * No field has a default, so callers pass all 18 arguments, using null where a setting is missing.
 */
class AudioSettings(
	val bass: BassSetting?,
	val g616: G616?,
	val stereo: StereoSetting?,
	val treble: Treble?,
	val extendedRange: ExtendedRangeSetting?,
	val autoPauseMusic: AutoPauseMusic?,
	val volumeAlerts: VolumeAlertsSetting?,
	val noiseExposureLimit: NoiseExposureLimit?,
	val hoursOnPhonePerDay: HoursOnPhonePerDay?,
	val antiStartle: AntiStartle?,
	val volumeLevelIndicators: VolumeLevelIndicators?,
	val audioQuality: AudioQuality?,
	val streamingAudio: StreamingAudioSetting?,
	val toneControl: ToneControl?,
	val ancTimeout: AncTimeoutSetting?,
	val independentVolumeControl: IndependentVolumeControl?,
	val acousticFence: AcousticFenceSetting?,
	val noiseBlockAi: NoiseBlockAi?
) {
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is AudioSettings) return false
    // Two nulls count as equal here, so a setting absent on both sides never causes a mismatch.
    if (bass != o.bass) return false
    if (g616 != o.g616) return false
    if (stereo != o.stereo) return false
    if (treble != o.treble) return false
    if (extendedRange != o.extendedRange) return false
    if (autoPauseMusic != o.autoPauseMusic) return false
    if (volumeAlerts != o.volumeAlerts) return false
    if (noiseExposureLimit != o.noiseExposureLimit) return false
    if (hoursOnPhonePerDay != o.hoursOnPhonePerDay) return false
    if (antiStartle != o.antiStartle) return false
    if (volumeLevelIndicators != o.volumeLevelIndicators) return false
    if (audioQuality != o.audioQuality) return false
    if (streamingAudio != o.streamingAudio) return false
    if (toneControl != o.toneControl) return false
    if (ancTimeout != o.ancTimeout) return false
    if (independentVolumeControl != o.independentVolumeControl) return false
    if (acousticFence != o.acousticFence) return false
    if (noiseBlockAi != o.noiseBlockAi) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields hash to 0, so an object with all 18 fields null hashes to 0. Each step
    // multiplies by 31 and wraps silently on Int overflow.
    var result = bass.hashCode()
    // Worked step: with bass null and g616 hashing to 5, the result after this line is 31*0 + 5 =
    // 5.
    result = 31 * result + g616.hashCode()
    result = 31 * result + stereo.hashCode()
    result = 31 * result + treble.hashCode()
    result = 31 * result + extendedRange.hashCode()
    result = 31 * result + autoPauseMusic.hashCode()
    result = 31 * result + volumeAlerts.hashCode()
    result = 31 * result + noiseExposureLimit.hashCode()
    result = 31 * result + hoursOnPhonePerDay.hashCode()
    result = 31 * result + antiStartle.hashCode()
    result = 31 * result + volumeLevelIndicators.hashCode()
    result = 31 * result + audioQuality.hashCode()
    result = 31 * result + streamingAudio.hashCode()
    result = 31 * result + toneControl.hashCode()
    result = 31 * result + ancTimeout.hashCode()
    result = 31 * result + independentVolumeControl.hashCode()
    result = 31 * result + acousticFence.hashCode()
    result = 31 * result + noiseBlockAi.hashCode()
    return result
  }

  /**
   * Labels are the snake_case form of each camelCase property. Adding a field means updating the
   * constructor, equals, hashCode and this string together.
   */
  override fun toString(): String = "Audio(" +
      "bass=" + bass +
      ", g616=" + g616 +
      ", stereo=" + stereo +
      ", treble=" + treble +
      ", extended_range=" + extendedRange +
      ", auto_pause_music=" + autoPauseMusic +
      ", volume_alerts=" + volumeAlerts +
      ", noise_exposure_limit=" + noiseExposureLimit +
      ", hours_on_phone_per_day=" + hoursOnPhonePerDay +
      ", anti_startle=" + antiStartle +
      ", volume_level_indicators=" + volumeLevelIndicators +
      ", audio_quality=" + audioQuality +
      ", streaming_audio=" + streamingAudio +
      ", tone_control=" + toneControl +
      ", anc_timeout=" + ancTimeout +
      ", independent_volume_control=" + independentVolumeControl +
      ", acoustic_fence=" + acousticFence +
      ", noise_block_ai=" + noiseBlockAi +
      ")"
}

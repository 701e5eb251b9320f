/*
 * Converts a JSON object of audio settings into an AudioSettings value and back, with one key for
 * each of its eighteen constructor arguments. fromJson asks the reader for the next known name and
 * hands that key's value to its own nested adapter. It keeps each result in a local and builds
 * AudioSettings only when the reader reports no more known names. toJson writes every key in the
 * same order. RESPONSE_NAMES, the fromJson branches and the toJson calls must agree on each key's
 * position and nested adapter, so a change to one key has to be made in all three.
 */
package app.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.device3.AcousticFenceSetting
import app.device3.AncTimeout
import app.graphql.AntiStartle
import app.device3.AudioQuality
import app.device3.AudioSettings
import app.device3.AutoPauseMusicSetting
import app.device3.BassSetting
import app.device3.ExtendedRange
import app.graphql.G616 as G616Setting
import app.device3.HoursOnPhonePerDay
import app.device3.IndependentVolumeControl
import app.device3.NoiseBlockAi
import app.device3.NoiseExposureLimit
import app.device3.StereoSetting
import app.device3.StreamingAudioSetting
import app.device3.ToneControl
import app.graphql.Treble
import app.device3.VolumeAlertsSetting
import app.device3.VolumeLevelIndicators

/**
 * Typed as Adapter<Any>, so fromJson hands back its AudioSettings as Any and toJson takes an
 * untyped value that it casts itself.
 */
object AudioSettingsAdapter : Adapter<Any> {
  /**
   * A name's position in this list is its branch number in fromJson: bass is 0, g616 is 1 and
   * noise_block_ai is 17. Reordering or inserting here without renumbering the branches would put
   * values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "bass",
    "g616",
    "stereo",
    "treble",
    "extended_range",
    "auto_pause_music",
    "volume_alerts",
    "noise_exposure_limit",
    "hours_on_phone_per_day",
    "anti_startle",
    "volume_level_indicators",
    "audio_quality",
    "streaming_audio",
    "tone_control",
    "anc_timeout",
    "independent_volume_control",
    "acoustic_fence",
    "noise_block_ai"
  )

  /**
   * Every local starts as null and only its own branch assigns it. So a key missing from the JSON
   * and a key sent as JSON null both end up as null in AudioSettings, and a key seen twice keeps
   * its last value. Example: for {"treble": {...}, "bass": null}, selectName returns 3, then 0,
   * then -1. That gives treble from LockedValueAdapter4, bass as null and the other sixteen fields
   * as null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The else branch passes these locals to AudioSettings by position, so their order and types
    // must match that constructor's parameters one for one.
    var bass: BassSetting? = null
    var g616: G616Setting? = null
    var stereo: StereoSetting? = null
    var treble: Treble? = null
    var extendedRange: ExtendedRange? = null
    var autoPauseMusic: AutoPauseMusicSetting? = null
    var volumeAlerts: VolumeAlertsSetting? = null
    var noiseExposureLimit: NoiseExposureLimit? = null
    var hoursOnPhonePerDay: HoursOnPhonePerDay? = null
    var antiStartle: AntiStartle? = null
    var volumeLevelIndicators: VolumeLevelIndicators? = null
    var audioQuality: AudioQuality? = null
    var streamingAudio: StreamingAudioSetting? = null
    var toneControl: ToneControl? = null
    var ancTimeout: AncTimeout? = null
    var independentVolumeControl: IndependentVolumeControl? = null
    var acousticFence: AcousticFenceSetting? = null
    var noiseBlockAi: NoiseBlockAi? = null
    // The loop has no exit but the else branch. selectName skips any name not in RESPONSE_NAMES
    // and returns -1 once the object has no names left, and that return builds the result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      // nullable() keeps a null from the nested adapter. For written values to read back
      // unchanged, each key must use the same nested adapter here as in toJson.
      0 -> bass = ConstrainedValueAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      // G616Setting is app.graphql.G616 under an import alias, so this local holds that class.
      1 -> g616 = LockedValueAdapter22.obj().nullable().fromJson(reader,
          customScalarAdapters)
      2 -> stereo = ValueLockedPairOtherAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      3 -> treble = LockedValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
      4 -> extendedRange = ValueLockedStatusAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      5 -> autoPauseMusic = ValueLockedEntryAdapter2.obj().nullable().fromJson(reader,
          customScalarAdapters)
      6 -> volumeAlerts = ValueLockedStateAdapter2.obj().nullable().fromJson(reader,
          customScalarAdapters)
      7 -> noiseExposureLimit = ValueLockStateAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      8 -> hoursOnPhonePerDay = ValueLockedAdapterTen.obj().nullable().fromJson(reader,
          customScalarAdapters)
      9 -> antiStartle = LockedValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
      10 -> volumeLevelIndicators = ValueLockedOptionAdapter2.obj().nullable().fromJson(reader,
          customScalarAdapters)
      11 -> audioQuality = ValueLockedAdapterFive.obj().nullable().fromJson(reader,
          customScalarAdapters)
      12 -> streamingAudio = ValueLockedEntryAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      13 -> toneControl = ValueLockedAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      14 -> ancTimeout = LockedValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      15 -> independentVolumeControl = LockableStringAdapter2.obj().nullable().fromJson(reader,
          customScalarAdapters)
      16 -> acousticFence = ValueLockedFieldsAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
      // noise_block_ai is the last index, 17. If a name were appended to RESPONSE_NAMES without a
      // branch numbered 18, selectName would return 18 and fall into else, returning before that
      // key's value or any later key is read.
      17 -> noiseBlockAi = LockedValueV3Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
      else -> return AudioSettings(bass, g616, stereo, treble, extendedRange,
          autoPauseMusic, volumeAlerts, noiseExposureLimit, hoursOnPhonePerDay,
          antiStartle, volumeLevelIndicators, audioQuality, streamingAudio, toneControl,
          ancTimeout, independentVolumeControl, acousticFence, noiseBlockAi)
      }
    }
  }

  /**
   * Writes only names and values and never begins or ends an object itself, so the surrounding
   * braces must come from the caller, as the obj() wrapper does for each nested adapter here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // The cast also smart-casts value so the value.x reads below compile. Passing anything other
    // than AudioSettings throws ClassCastException before any name is written.
    value as AudioSettings
    // Keys go out in RESPONSE_NAMES order and every one is written, with a null field written as
    // JSON null through nullable(), so the output always carries all eighteen keys.
    writer.name("bass")
    ConstrainedValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bass)
    writer.name("g616")
    LockedValueAdapter22.obj().nullable().toJson(writer, customScalarAdapters, value.g616)
    writer.name("stereo")
    ValueLockedPairOtherAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stereo)
    writer.name("treble")
    LockedValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.treble)
    writer.name("extended_range")
    ValueLockedStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extendedRange)
    writer.name("auto_pause_music")
    ValueLockedEntryAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoPauseMusic)
    writer.name("volume_alerts")
    ValueLockedStateAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.volumeAlerts)
    writer.name("noise_exposure_limit")
    ValueLockStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.noiseExposureLimit)
    writer.name("hours_on_phone_per_day")
    ValueLockedAdapterTen.obj().nullable().toJson(writer, customScalarAdapters,
        value.hoursOnPhonePerDay)
    writer.name("anti_startle")
    LockedValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.antiStartle)
    writer.name("volume_level_indicators")
    ValueLockedOptionAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.volumeLevelIndicators)
    writer.name("audio_quality")
    ValueLockedAdapterFive.obj().nullable().toJson(writer, customScalarAdapters, value.audioQuality)
    writer.name("streaming_audio")
    ValueLockedEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.streamingAudio)
    writer.name("tone_control")
    ValueLockedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.toneControl)
    writer.name("anc_timeout")
    LockedValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ancTimeout)
    writer.name("independent_volume_control")
    LockableStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.independentVolumeControl)
    writer.name("acoustic_fence")
    ValueLockedFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.acousticFence)
    writer.name("noise_block_ai")
    // noise_block_ai closes the output. A new AudioSettings field needs a name and call here as
    // well as a list entry and a fromJson branch, or it is not written.
    LockedValueV3Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.noiseBlockAi)
  }
}

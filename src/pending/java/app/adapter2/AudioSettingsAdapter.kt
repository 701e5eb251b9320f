package app.adapter2

import app.device3.AcousticFenceSetting
import app.device3.AncTimeout
import app.device3.AntiStartle
import app.device3.AudioQuality
import app.device3.AudioSettings
import app.device3.AutoPauseMusicSetting
import app.device3.BassSetting
import app.device3.ExtendedRange
import app.device3.G616Setting
import app.device3.HoursOnPhonePerDay
import app.device3.IndependentVolumeControl
import app.device3.NoiseBlockAi
import app.device3.NoiseExposureLimit
import app.device3.StereoSetting
import app.device3.StreamingAudioSetting
import app.device3.ToneControl
import app.device3.Treble
import app.device3.VolumeAlertsSetting
import app.device3.VolumeLevelIndicators
import x7.c_2

/**
 * Reads and writes AudioSettings as an object with eighteen optional keys, routing each key to its
 * own nested adapter.
 */
object AudioSettingsAdapter : x7.a<Any> {
  /**
   * A name's position in this list is its branch number in d: bass is 0, g616 is 1 and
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
   * A missing key leaves its field null, and a repeated key overwrites the earlier value. Only an
   * index outside 0..17 ends the loop, which returns whatever was collected.
   */
  public override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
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
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
      // The nullable cast keeps a null from the nested adapter. For written values to read back
      // unchanged, each key must use the same nested adapter here as in o.
      0 -> bass = c_2.a(c_2.b(ConstrainedValueAdapter)).d(reader,
          customScalarAdapters) as BassSetting?
      1 -> g616 = c_2.a(c_2.b(LockedValueAdapter22)).d(reader,
          customScalarAdapters) as G616Setting?
      2 -> stereo = c_2.a(c_2.b(ValueLockedPairOtherAdapter)).d(reader,
          customScalarAdapters) as StereoSetting?
      3 -> treble = c_2.a(c_2.b(LockedValueAdapter4)).d(reader, customScalarAdapters) as Treble?
      4 -> extendedRange = c_2.a(c_2.b(ValueLockedStatusAdapter)).d(reader,
          customScalarAdapters) as ExtendedRange?
      5 -> autoPauseMusic = c_2.a(c_2.b(ValueLockedEntryAdapter2)).d(reader,
          customScalarAdapters) as AutoPauseMusicSetting?
      6 -> volumeAlerts = c_2.a(c_2.b(ValueLockedStateAdapter2)).d(reader,
          customScalarAdapters) as VolumeAlertsSetting?
      7 -> noiseExposureLimit = c_2.a(c_2.b(ValueLockStateAdapter)).d(reader,
          customScalarAdapters) as NoiseExposureLimit?
      8 -> hoursOnPhonePerDay = c_2.a(c_2.b(ValueLockedAdapterTen)).d(reader,
          customScalarAdapters) as HoursOnPhonePerDay?
      9 -> antiStartle = c_2.a(c_2.b(LockedValueAdapter5)).d(reader, customScalarAdapters) as AntiStartle?
      10 -> volumeLevelIndicators = c_2.a(c_2.b(ValueLockedOptionAdapter2)).d(reader,
          customScalarAdapters) as VolumeLevelIndicators?
      11 -> audioQuality = c_2.a(c_2.b(ValueLockedAdapterFive)).d(reader,
          customScalarAdapters) as AudioQuality?
      12 -> streamingAudio = c_2.a(c_2.b(ValueLockedEntryAdapter)).d(reader,
          customScalarAdapters) as StreamingAudioSetting?
      13 -> toneControl = c_2.a(c_2.b(ValueLockedAdapter)).d(reader, customScalarAdapters) as ToneControl?
      14 -> ancTimeout = c_2.a(c_2.b(LockedValueAdapter)).d(reader, customScalarAdapters) as AncTimeout?
      15 -> independentVolumeControl = c_2.a(c_2.b(LockableStringAdapter2)).d(reader,
          customScalarAdapters) as IndependentVolumeControl?
      16 -> acousticFence = c_2.a(c_2.b(ValueLockedFieldsAdapter)).d(reader,
          customScalarAdapters) as AcousticFenceSetting?
      17 -> noiseBlockAi = c_2.a(c_2.b(LockedValueV3Adapter)).d(reader, customScalarAdapters) as NoiseBlockAi?
      else -> return AudioSettings(bass, g616, stereo, treble, extendedRange,
          autoPauseMusic, volumeAlerts, noiseExposureLimit, hoursOnPhonePerDay,
          antiStartle, volumeLevelIndicators, audioQuality, streamingAudio, toneControl,
          ancTimeout, independentVolumeControl, acousticFence, noiseBlockAi)
      }
    }
  }

  /**
   * All eighteen keys are written in RESPONSE_NAMES order, including those whose field is null.
   * The key strings must match RESPONSE_NAMES exactly for a round trip to restore the same fields.
   */
  public override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: Any
  ) {
    // Used as a statement, this cast throws ClassCastException for anything other than
    // AudioSettings. After it, value is smart-cast, so its fields are read directly.
    value as AudioSettings
    writer.v0("bass")
    c_2.a(c_2.b(ConstrainedValueAdapter)).o(writer, customScalarAdapters, value.bass)
    writer.v0("g616")
    c_2.a(c_2.b(LockedValueAdapter22)).o(writer, customScalarAdapters, value.g616)
    writer.v0("stereo")
    c_2.a(c_2.b(ValueLockedPairOtherAdapter)).o(writer, customScalarAdapters, value.stereo)
    writer.v0("treble")
    c_2.a(c_2.b(LockedValueAdapter4)).o(writer, customScalarAdapters, value.treble)
    writer.v0("extended_range")
    c_2.a(c_2.b(ValueLockedStatusAdapter)).o(writer, customScalarAdapters, value.extendedRange)
    writer.v0("auto_pause_music")
    c_2.a(c_2.b(ValueLockedEntryAdapter2)).o(writer, customScalarAdapters,
        value.autoPauseMusic)
    writer.v0("volume_alerts")
    c_2.a(c_2.b(ValueLockedStateAdapter2)).o(writer, customScalarAdapters, value.volumeAlerts)
    writer.v0("noise_exposure_limit")
    c_2.a(c_2.b(ValueLockStateAdapter)).o(writer, customScalarAdapters, value.noiseExposureLimit)
    writer.v0("hours_on_phone_per_day")
    c_2.a(c_2.b(ValueLockedAdapterTen)).o(writer, customScalarAdapters,
        value.hoursOnPhonePerDay)
    writer.v0("anti_startle")
    c_2.a(c_2.b(LockedValueAdapter5)).o(writer, customScalarAdapters, value.antiStartle)
    writer.v0("volume_level_indicators")
    c_2.a(c_2.b(ValueLockedOptionAdapter2)).o(writer, customScalarAdapters,
        value.volumeLevelIndicators)
    writer.v0("audio_quality")
    c_2.a(c_2.b(ValueLockedAdapterFive)).o(writer, customScalarAdapters, value.audioQuality)
    writer.v0("streaming_audio")
    c_2.a(c_2.b(ValueLockedEntryAdapter)).o(writer, customScalarAdapters, value.streamingAudio)
    writer.v0("tone_control")
    c_2.a(c_2.b(ValueLockedAdapter)).o(writer, customScalarAdapters, value.toneControl)
    writer.v0("anc_timeout")
    c_2.a(c_2.b(LockedValueAdapter)).o(writer, customScalarAdapters, value.ancTimeout)
    writer.v0("independent_volume_control")
    c_2.a(c_2.b(LockableStringAdapter2)).o(writer, customScalarAdapters,
        value.independentVolumeControl)
    writer.v0("acoustic_fence")
    c_2.a(c_2.b(ValueLockedFieldsAdapter)).o(writer, customScalarAdapters,
        value.acousticFence)
    writer.v0("noise_block_ai")
    c_2.a(c_2.b(LockedValueV3Adapter)).o(writer, customScalarAdapters, value.noiseBlockAi)
  }
}

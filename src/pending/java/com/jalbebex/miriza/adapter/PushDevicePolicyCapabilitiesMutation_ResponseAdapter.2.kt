package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * Each nested object below is a JSON adapter for one type of the mutation response. Each one maps
 * a JSON object to that type's fields and back.
 */
public object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  public object Audio : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio> {
    /**
     * The position of each name is the index that selectName returns, and fromJson switches on
     * those indices. Reordering or inserting a name without renumbering the branches below puts
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bass", "g616", "stereo", "treble",
        "extended_range", "auto_pause_music", "volume_alerts", "noise_exposure_limit",
        "hours_on_phone_per_day", "anti_startle", "volume_level_indicators", "audio_quality",
        "streaming_audio", "tone_control", "anc_timeout", "independent_volume_control",
        "acoustic_fence", "noise_block_ai")

    /**
     * Every field starts as null, so a key that never appears in the object yields a null field,
     * not an error. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio {
      var bass: PushDevicePolicyCapabilitiesMutation.Bass? = null
      var g616: PushDevicePolicyCapabilitiesMutation.G616? = null
      var stereo: PushDevicePolicyCapabilitiesMutation.Stereo? = null
      var treble: PushDevicePolicyCapabilitiesMutation.Treble? = null
      var extended_range: PushDevicePolicyCapabilitiesMutation.Extended_range? = null
      var auto_pause_music: PushDevicePolicyCapabilitiesMutation.Auto_pause_music? = null
      var volume_alerts: PushDevicePolicyCapabilitiesMutation.Volume_alerts? = null
      var noise_exposure_limit: PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit? = null
      var hours_on_phone_per_day: PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day? =
          null
      var anti_startle: PushDevicePolicyCapabilitiesMutation.Anti_startle? = null
      var volume_level_indicators:
          PushDevicePolicyCapabilitiesMutation.Volume_level_indicators? = null
      var audio_quality: PushDevicePolicyCapabilitiesMutation.Audio_quality? = null
      var streaming_audio: PushDevicePolicyCapabilitiesMutation.Streaming_audio? = null
      var tone_control: PushDevicePolicyCapabilitiesMutation.Tone_control? = null
      var anc_timeout: PushDevicePolicyCapabilitiesMutation.Anc_timeout? = null
      var independent_volume_control:
          PushDevicePolicyCapabilitiesMutation.Independent_volume_control? = null
      var acoustic_fence: PushDevicePolicyCapabilitiesMutation.Acoustic_fence? = null
      var noise_block_ai: PushDevicePolicyCapabilitiesMutation.Noise_block_ai? = null
      // The loop has no exit condition of its own. It ends only through the else branch, once
      // selectName reports that no further listed name remains in the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read a whole JSON object. nullable() lets a JSON null
          // produce null instead of failing.
          0 -> bass =
              Bass.obj().nullable().fromJson(reader,
              adapterContext)
          1 -> g616 =
              G616.obj().nullable().fromJson(reader,
              adapterContext)
          2 -> stereo =
              Stereo.obj().nullable().fromJson(reader,
              adapterContext)
          3 -> treble =
              Treble.obj().nullable().fromJson(reader,
              adapterContext)
          4 -> extended_range =
              Extended_range.obj().nullable().fromJson(reader,
              adapterContext)
          5 -> auto_pause_music =
              Auto_pause_music.obj().nullable().fromJson(reader,
              adapterContext)
          6 -> volume_alerts =
              Volume_alerts.obj().nullable().fromJson(reader,
              adapterContext)
          7 -> noise_exposure_limit =
              Noise_exposure_limit.obj().nullable().fromJson(reader,
              adapterContext)
          8 -> hours_on_phone_per_day =
              Hours_on_phone_per_day.obj().nullable().fromJson(reader,
              adapterContext)
          9 -> anti_startle =
              Anti_startle.obj().nullable().fromJson(reader,
              adapterContext)
          10 -> volume_level_indicators =
              Volume_level_indicators.obj().nullable().fromJson(reader,
              adapterContext)
          11 -> audio_quality =
              Audio_quality.obj().nullable().fromJson(reader,
              adapterContext)
          12 -> streaming_audio =
              Streaming_audio.obj().nullable().fromJson(reader,
              adapterContext)
          13 -> tone_control =
              Tone_control.obj().nullable().fromJson(reader,
              adapterContext)
          14 -> anc_timeout =
              Anc_timeout.obj().nullable().fromJson(reader,
              adapterContext)
          15 -> independent_volume_control =
              Independent_volume_control.obj().nullable().fromJson(reader,
              adapterContext)
          16 -> acoustic_fence =
              Acoustic_fence.obj().nullable().fromJson(reader,
              adapterContext)
          17 -> noise_block_ai =
              Noise_block_ai.obj().nullable().fromJson(reader,
              adapterContext)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio(
              bass = bass,
              g616 = g616,
              stereo = stereo,
              treble = treble,
              extended_range = extended_range,
              auto_pause_music = auto_pause_music,
              volume_alerts = volume_alerts,
              noise_exposure_limit = noise_exposure_limit,
              hours_on_phone_per_day = hours_on_phone_per_day,
              anti_startle = anti_startle,
              volume_level_indicators = volume_level_indicators,
              audio_quality = audio_quality,
              streaming_audio = streaming_audio,
              tone_control = tone_control,
              anc_timeout = anc_timeout,
              independent_volume_control = independent_volume_control,
              acoustic_fence = acoustic_fence,
              noise_block_ai = noise_block_ai
            )
          }
        }
      }
    }

    /**
     * Every key is written on every call, including those whose value is null. A value read from
     * JSON with missing keys therefore comes back out with those keys present as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio,
      adapterContext: CompositeAdapterContext,
    ) {
      // The key strings here must match RESPONSE_NAMES exactly, or output written here will not be
      // read back into the same field.
      writer.name("bass")
      Bass.obj().nullable().toJson(writer, value.bass,
          adapterContext)
      writer.name("g616")
      G616.obj().nullable().toJson(writer, value.g616,
          adapterContext)
      writer.name("stereo")
      Stereo.obj().nullable().toJson(writer, value.stereo,
          adapterContext)
      writer.name("treble")
      Treble.obj().nullable().toJson(writer, value.treble,
          adapterContext)
      writer.name("extended_range")
      Extended_range.obj().nullable().toJson(writer,
          value.extended_range, adapterContext)
      writer.name("auto_pause_music")
      Auto_pause_music.obj().nullable().toJson(writer,
          value.auto_pause_music, adapterContext)
      writer.name("volume_alerts")
      Volume_alerts.obj().nullable().toJson(writer,
          value.volume_alerts, adapterContext)
      writer.name("noise_exposure_limit")
      Noise_exposure_limit.obj().nullable().toJson(writer,
          value.noise_exposure_limit, adapterContext)
      writer.name("hours_on_phone_per_day")
      Hours_on_phone_per_day.obj().nullable().toJson(writer,
          value.hours_on_phone_per_day, adapterContext)
      writer.name("anti_startle")
      Anti_startle.obj().nullable().toJson(writer,
          value.anti_startle, adapterContext)
      writer.name("volume_level_indicators")
      Volume_level_indicators.obj().nullable().toJson(writer,
          value.volume_level_indicators, adapterContext)
      writer.name("audio_quality")
      Audio_quality.obj().nullable().toJson(writer,
          value.audio_quality, adapterContext)
      writer.name("streaming_audio")
      Streaming_audio.obj().nullable().toJson(writer,
          value.streaming_audio, adapterContext)
      writer.name("tone_control")
      Tone_control.obj().nullable().toJson(writer,
          value.tone_control, adapterContext)
      writer.name("anc_timeout")
      Anc_timeout.obj().nullable().toJson(writer,
          value.anc_timeout, adapterContext)
      writer.name("independent_volume_control")
      Independent_volume_control.obj().nullable().toJson(writer,
          value.independent_volume_control, adapterContext)
      writer.name("acoustic_fence")
      Acoustic_fence.obj().nullable().toJson(writer,
          value.acoustic_fence, adapterContext)
      writer.name("noise_block_ai")
      Noise_block_ai.obj().nullable().toJson(writer,
          value.noise_block_ai, adapterContext)
    }
  }

  /**
   * This shape has a single nullable "value" string, and the three adapters that follow repeat it.
   */
  public object Audio_channel_tone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_channel_tone> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_channel_tone {
      // If "value" is absent from the object, the result carries null rather than failing.
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain String needs no custom scalar mapping, so the empty adapter set is passed
          // instead of the incoming context.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio_channel_tone(
              value = value
            )
          }
        }
      }
    }

    /**
     * The "value" key is always written, even when the string is null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio_channel_tone,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Audio_prompt_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume(
              value = value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio.fromJson uses this adapter for the field at index 11 of its names.
   */
  public object Audio_quality : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_quality> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_quality {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with the other single-value shapes, an explicit JSON null and a missing key both
          // leave value null.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio_quality(
              value = value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio_quality,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This adapter follows the same single "value" pattern, so the same absent-key and null rules
   * apply.
   */
  public object Audio_sensing : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_sensing> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_sensing {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio_sensing(
              value = value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio_sensing,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

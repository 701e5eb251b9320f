/*
 * Converts the JSON payload of the push device policy capabilities mutation to and from the
 * PushDevicePolicyCapabilitiesMutation model, with one CompositeAdapter object per model type.
 * Data requires pushDevicePolicyCapabilities. Its required capabilities tree runs through com and
 * poly to five groups (audio, call_control, video, wireless and general), made of settings objects
 * that each hold one nullable value; bass also holds constraints. Each fromJson loops on
 * selectName over its RESPONSE_NAMES, stores the field whose index comes back and builds the model
 * after the loop, so absent keys stay null. Each toJson writes every name in list order, and
 * parents reach children through obj(), usually wrapped in nullable(), passing adapterContext down
 * unchanged.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

// Response adapters for single-value fields of the push device policy capabilities
// mutation, which read and write each field's "value" entry as a nullable string.
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * In this file Audio reaches this adapter for the key "acoustic_fence" at index 16, wrapped in
   * obj().nullable(). The enclosing braces, and a JSON null for the whole setting, are therefore
   * handled before this code runs.
   */
  object Acoustic_fence : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Acoustic_fence> {
    /**
     * The position of each name is the index that selectName returns, so branch 0 below is tied to
     * "value". Reordering or extending this list without renumbering the branches would store
     * fields in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Expects the reader to be inside the object already. It collects fields until selectName
     * returns anything but 0 and then builds the model, so an object with no "value" key still
     * yields a model whose value is null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Acoustic_fence {
      // Starts as null, so the constructor below gets null when branch 0 never runs.
      var value: String? = null
      // The label names the while loop as the target of the break written inside the when. Other
      // objects here end the same loop with a plain break or with a return from the else branch,
      // and the result is the same.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An explicit JSON null gives null and a string gives that string. If "value" appears
          // twice, the second read overwrites the first, so {"value":"a","value":"b"} yields "b".
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Built only after the loop exits, so the model reflects every field consumed up to the
      // point where selectName stopped returning 0.
      return PushDevicePolicyCapabilitiesMutation.Acoustic_fence(
        value = value
        )
    }

    /**
     * Writes just the name/value pair. The braces come from obj() in the parent, and nullable()
     * there writes null for an absent setting without calling this method.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Acoustic_fence,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Scalar adapters take the custom scalar registry before the value, while composite adapters
      // take the value first and the context last. A null value is written as JSON null, so
      // "value" is always present in the output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control reads and writes this setting under "active_call_audio", index 12 of its names
   * list, always through obj().nullable().
   */
  object Active_call_audio :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Active_call_audio> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * adapterContext is accepted to satisfy CompositeAdapter but is not used here, because the
     * only field is a built-in scalar read with CustomScalarAdapters.Empty.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Active_call_audio {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The string is kept as text; nothing here parses or checks it.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"on"} gives a model with value "on". {} gives value null, because the
      // local keeps its initial null when branch 0 never runs.
      return PushDevicePolicyCapabilitiesMutation.Active_call_audio(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Active_call_audio,
      adapterContext: CompositeAdapterContext,
    ) {
      // The key written here must equal the entry in RESPONSE_NAMES; otherwise fromJson would not
      // read the output of this method back into the same field.
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio holds this setting at index 14, under the key "anc_timeout"; the payload is a single
   * nullable string under "value".
   */
  object Anc_timeout : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anc_timeout> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Returns a new model on each call. The object holds only the immutable names list, so one
     * instance serves every occurrence of this setting.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anc_timeout {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and "value":null both end up as a null property, so the model cannot
          // tell the two apart.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Anc_timeout(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Anc_timeout,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Round trip: a model with value "30" is written as "value":"30", and reading that back
      // through fromJson gives value "30" again.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control stores this adapter's result in answer_voice_prompt, which it reaches through
   * index 19 of its RESPONSE_NAMES.
   */
  object Answer_voice_prompt :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt {
      var value: String? = null
      // On each pass the reader is asked for the next name. Only a result of 0 reads a value, and
      // any other result stops the loop before the constructor call.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The constructor receives whatever the loop left in value, which is null when the key never
      // matched.
      return PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // toJson always emits the key, even for null, so every written object has the same
      // single-key shape.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Index 20 of Call_control.RESPONSE_NAMES, the key "answering_call_alert", routes to this
   * adapter.
   */
  object Answering_call_alert :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Answering_call_alert> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Answering_call_alert {
      // The field is collected here first and passed to the constructor once, after the loop ends.
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns the index of the matched name in RESPONSE_NAMES. With a one-name
          // list, 0 is the only index that reads anything.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Answering_call_alert(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Answering_call_alert,
      adapterContext: CompositeAdapterContext,
    ) {
      // Call_control's toJson reaches this method only for a non-null setting, because nullable()
      // handles the null case there.
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video reaches this adapter for "anti_flicker", index 26 of its names; the setting carries a
   * nullable string.
   */
  object Anti_flicker : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anti_flicker> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anti_flicker {
      var value: String? = null
      // Stops at the first selectName result other than 0. For a one-name list, that result means
      // no further "value" field is read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // For input {"value":"auto"} the constructor receives value "auto"; the text is stored
      // unchanged.
      return PushDevicePolicyCapabilitiesMutation.Anti_flicker(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Anti_flicker,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // The nullable string adapter writes the string, or JSON null, right after the name written
      // on the line above. That keeps one value per name.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * In this file Audio is the only adapter that references this one, using the key "anti_startle"
   * at index 9.
   */
  object Anti_startle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anti_startle> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anti_startle {
      var value: String? = null
      // Any result other than 0 is handled by the else branch as the end of this object's fields,
      // and the model is built from what was read so far.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // value stays null unless branch 0 ran at least once.
      return PushDevicePolicyCapabilitiesMutation.Anti_startle(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Anti_startle,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // A null string is written as JSON null through NullableStringAdapter; the key is not
      // skipped.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads and writes the audio group: 18 optional settings objects, each delegated to its own
   * adapter in this object through obj().nullable(). Bass is the only member that also carries
   * constraints.
   */
  public object Audio : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio> {
    /**
     * The index of each name is what fromJson switches on, so "bass" is 0 and "noise_block_ai" is
     * 17. Reading matches keys by name, so the input may list them in any order; toJson writes
     * them in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bass", "g616", "stereo", "treble",
        "extended_range", "auto_pause_music", "volume_alerts", "noise_exposure_limit",
        "hours_on_phone_per_day", "anti_startle", "volume_level_indicators", "audio_quality",
        "streaming_audio", "tone_control", "anc_timeout", "independent_volume_control",
        "acoustic_fence", "noise_block_ai")

    /**
     * Collects every member into a local variable. It returns the model from the else branch as
     * soon as selectName returns something outside 0..17, so members absent from the JSON come out
     * null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio {
      // All 18 holders start as null. Only a matched key assigns one, and a later duplicate key
      // replaces the earlier object.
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
      // No label is needed here, because the loop is left by returning from the else branch rather
      // than by a break.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object, runs Bass.fromJson inside it and closes it. nullable()
          // first checks for a JSON null and, if it finds one, returns null without entering the
          // object.
          0 -> bass =
              Bass.obj().nullable().fromJson(reader,
              adapterContext)
          // In the parent, "g616":null gives a null member, while "g616":{} calls G616 and gives a
          // member whose value is null.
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
          // Index 9 maps to "anti_startle". Each branch number here must match the position of its
          // name in RESPONSE_NAMES, which holds for every branch from 0 to 17 as written.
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
          // The same Anc_timeout adapter object is used for every read; it keeps no state, so
          // repeated keys simply produce a new model each time.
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
            // Reached only from the else branch, so the model is built exactly once, after the
            // last known member has been read.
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
     * Writes all 18 members in list order, each as a name followed by one value. Absent members
     * become JSON null, so the output always lists every key.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("bass")
      // obj() writes the braces around the output of Bass.toJson, and nullable() writes null for a
      // missing bass, so Bass.toJson itself never receives null.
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
      // The last name/value pair. The closing brace of the audio object comes from the obj()
      // wrapper in Poly, not from this method.
      Noise_block_ai.obj().nullable().toJson(writer,
          value.noise_block_ai, adapterContext)
    }
  }

  /**
   * Call_control reads "audio_channel_tone" (index 27) through this adapter; the model has one
   * nullable string.
   */
  public object Audio_channel_tone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_channel_tone> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_channel_tone {
      var value: String? = null
      // Ends by returning directly from the else branch instead of breaking out of the loop, so it
      // needs neither a label nor any code after the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A second "value" would overwrite the first before the return runs.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            return PushDevicePolicyCapabilitiesMutation.Audio_channel_tone(
              value = value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Audio_channel_tone,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // For a model whose value is null, this writes "value":null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Handles "audio_prompt_volume", index 25 of Call_control's names.
   */
  public object Audio_prompt_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume {
      var value: String? = null
      // The loop runs until selectName returns a result other than 0, and the model is then
      // returned straight from the else branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            // Example: {"value":"5"} returns value "5", and {"value":null} returns value null. The
            // text is not converted to a number.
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
      // The key written here is the same string as the only entry of RESPONSE_NAMES, so the output
      // of toJson can be read by fromJson.
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio stores this adapter's result under "audio_quality", at index 11 of its names.
   */
  public object Audio_quality : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_quality> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_quality {
      var value: String? = null
      // The loop has no exit except the return in the else branch, so the method ends either by
      // building a model or by an exception thrown from the reader.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter reads the token after the name: a string gives that text and a
          // null gives null.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      // This is the write side of the single field that fromJson reads: one key out, one key in.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control maps index 42, "audio_sensing", to this adapter.
   */
  public object Audio_sensing : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Audio_sensing> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Audio_sensing {
      // Starts as null, so an object without "value" still produces a model.
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> {
            // Returned from inside the when, so the method has no code after the loop.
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
      // Written with the nullable string adapter and the empty registry, matching the read side.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control's index 9, "auto_answer", is read and written with this adapter.
   */
  object Auto_answer : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_answer> {
    /**
     * The element type is given on listOf, so the property is inferred as List<String>, like the
     * explicitly typed lists elsewhere in this object.
     */
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_answer {
      var value: String? = null
      // In Kotlin, a plain break inside a when that sits in a loop leaves the loop, so this
      // behaves like the labeled loop@ form used by other objects here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // After the loop, value holds the last string read for "value", or null.
      return PushDevicePolicyCapabilitiesMutation.Auto_answer(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_answer,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // The model's value is written as it is; nothing here validates or trims the string.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Index 13 of Call_control's names, under the key "auto_answer_cradle".
   */
  object Auto_answer_cradle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle {
      // Local to the call; the object itself keeps no state between calls.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null at this point is consumed by the adapter and gives null, and the loop then
          // goes on to ask for the next name.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Exactly one value follows the name written on the line above, which is the pairing the
      // writer needs.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 14, under the key "auto_connect_mobile".
   */
  object Auto_connect_mobile : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile> {
    val RESPONSE_NAMES = listOf<String>("value")

    /**
     * adapterContext goes unused here; only the parent adapters, which read nested composite
     * objects, pass it on.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"enabled"} becomes a model with value "enabled".
      return PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes "value" followed by the string or by null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 15, "auto_disconnect_cradle". In the parent, "auto_disconnect_cradle":null
   * yields a null setting, while "auto_disconnect_cradle":{} calls this adapter and yields a
   * setting whose value is null.
   */
  object Auto_disconnect_cradle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle {
      // The type is String?, so whatever arrives under "value" is kept as text, with no conversion
      // here.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Constructed once per JSON object read.
      return PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Emits the stored string unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control reads this adapter first, at index 0, for the key "auto_mute"; the obj() and
   * nullable() wrapping it goes through is described where Call_control calls it.
   */
  object Auto_mute : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_mute> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_mute {
      // Null until branch 0 assigns it.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The registry argument here is CustomScalarAdapters.Empty, unrelated to the
          // adapterContext the method receives.
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Auto_mute(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_mute,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // For a model with value "off" the output is "value":"off", inside braces that obj() in the
      // parent supplies.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio's index 5, under the key "auto_pause_music".
   */
  object Auto_pause_music : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_pause_music> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_pause_music {
      var value: String? = null
      // Reads fields until selectName returns something other than 0. The order of keys in the
      // input does not matter, because matching is by name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"true"} keeps the text "true" as a String, since this adapter reads
      // strings, not booleans.
      return PushDevicePolicyCapabilitiesMutation.Auto_pause_music(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_pause_music,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string form back, so a value read as "true" is written as the string "true",
      // not as a JSON boolean.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video's index 9, under the key "back_light_compensation", uses this adapter.
   */
  object Back_light_compensation : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Back_light_compensation> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Back_light_compensation {
      var value: String? = null
      // One iteration per "value" key found, then one more iteration that ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Gives value null when the object was empty.
      return PushDevicePolicyCapabilitiesMutation.Back_light_compensation(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Back_light_compensation,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // The write side of the single nullable string field.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * The only settings object in this file with two fields: constraints, an object holding a list
   * of allowed option strings, and a nullable string value. Audio reaches it at index 0.
   */
  object Bass : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bass> {
    /**
     * Index 0 is "constraints" and index 1 is "value", matching the two branches below; either key
     * may come first in the input.
     */
    val RESPONSE_NAMES = listOf<String>("constraints", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bass {
      // Stays null when constraints is missing or is JSON null, because nullable() returns null
      // for JSON null without calling Constraints.
      var constraints: PushDevicePolicyCapabilitiesMutation.Constraints? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Constraints is a composite type, so it goes through obj() for its braces and receives
          // adapterContext, unlike the scalar value read on the next branch.
          0 -> constraints = Constraints.obj().nullable().fromJson(reader, adapterContext)
          // The scalar branch, read exactly as in the single-field settings adapters.
          1 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"constraints":{"options":["low","high"]},"value":"low"} gives constraints with
      // options ["low","high"] and value "low". The value is not checked against the options here.
      return PushDevicePolicyCapabilitiesMutation.Bass(
        constraints = constraints,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Bass,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("constraints")
      // Written before "value", in RESPONSE_NAMES order; a null constraints becomes JSON null
      // through nullable().
      Constraints.obj().nullable().toJson(writer, value.constraints, adapterContext)
      writer.name("value")
      // The value is written second and can be null, independent of whether constraints is
      // present.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General's index 3, "battery_charging". Unlike most settings here, its value is a nullable
   * Boolean.
   */
  object Battery_charging : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_charging> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_charging {
      // Boolean? lets an absent or null value be told apart from false.
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter reads the JSON boolean that follows the name, or a null.
          0 -> value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Battery_charging(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Battery_charging,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes true, false or null as JSON literals, not as strings.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General's index 2, "battery_level"; this is the only setting in this file whose value is a
   * Double.
   */
  object Battery_level : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_level> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_level {
      // Double? keeps fractional levels, and an absent key leaves it null rather than 0.0.
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter reads a JSON number as a Double, so an integer such as 80
          // arrives as 80.0.
          0 -> value = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Battery_level(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Battery_level,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the Double, or JSON null when the level is absent.
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General's last member, at index 7, under the key "battery_status_alert".
   */
  object Battery_status_alert : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_status_alert> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_status_alert {
      // Stays null for an object that lacks "value".
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // One model per object read; a repeated "value" key keeps the last string.
      return PushDevicePolicyCapabilitiesMutation.Battery_status_alert(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Battery_status_alert,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Value written as a nullable string, so null produces "value":null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Wireless reads this adapter first, at index 0, for the key "bluetooth".
   */
  object Bluetooth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bluetooth> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bluetooth {
      var value: String? = null
      // Exits on the first selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"off"} gives value "off".
      return PushDevicePolicyCapabilitiesMutation.Bluetooth(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Bluetooth,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the single pair that the read side expects.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Wireless index 3, under the key "bluetooth_streaming".
   */
  object Bluetooth_streaming : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming {
      var value: String? = null
      // Same read loop as the other single-value settings: branch 0 reads, anything else ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing key leaves value null here; the parent's nullable() separately covers a null for
      // the whole object.
      return PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Null is written as JSON null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video's first member, at index 0, under the key "brightness".
   */
  object Brightness : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Brightness> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Brightness {
      var value: String? = null

      // Keeps asking for names until the result is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The value is kept as a String, so brightness text such as "50" is not turned into a number
      // here.
      return PushDevicePolicyCapabilitiesMutation.Brightness(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Brightness, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      // Writes the string form back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 18, under the key "call_announcement".
   */
  object Call_announcement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_announcement> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_announcement {
      var value: String? = null

      // The loop consumes the object's fields; obj() in the parent then closes the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // value is null when the key never appeared.
      return PushDevicePolicyCapabilitiesMutation.Call_announcement(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Call_announcement, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      // One value after the name, string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 11, under the key "call_button_lock".
   */
  object Call_button_lock : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_button_lock> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_button_lock {
      var value: String? = null

      // Stops on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Example: {"value":"locked"} gives value "locked".
      return PushDevicePolicyCapabilitiesMutation.Call_button_lock(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Call_button_lock, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      // Nullable string output; the braces belong to the parent's obj().
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads and writes the call_control group of 45 optional settings objects, each holding a single
   * nullable string value and handled by its own adapter in this object. It is the largest group
   * under Poly.
   */
  object Call_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_control> {
    /**
     * Indices run from 0 ("auto_mute") to 44 ("rocket_button"); for example "range" is 31 and
     * "hd_voice" is 34. Each index must match the fromJson branch with the same number.
     */
    val RESPONSE_NAMES = listOf("auto_mute", "second_incoming_call", "computer_volume", "desk_phone_volume", "mobile_phone_volume",
        "computer_ringtone", "desk_phone_ringtone", "mobile_phone_ringtone", "default_ringtone", "auto_answer", "smart_audio_transfer",
        "call_button_lock", "active_call_audio", "auto_answer_cradle", "auto_connect_mobile", "auto_disconnect_cradle", "default_phone_line",
        "mobile_voice_commands", "call_announcement", "answer_voice_prompt", "answering_call_alert", "mute_off_alert", 
        "mute_reminder_timing", "mute_reminder_volume", "mute_alert_type", "audio_prompt_volume", "caller_id", "audio_channel_tone", "mute_reminder_mode",
        "mute_alerts", "over_air_subscription", "range", "computer_audio_bandwidth", "desk_phone_audio_bandwidth",
        "hd_voice", "increase_qd_headset_volume", "close_conversation_limiting", "sidetone", "notification_tones", "ring_vibration",
        "online_indicator", "wearing_preference", "audio_sensing", "dialtone", "rocket_button")

    /**
     * Unlike Audio, it breaks out of the loop and builds the model after it, which gives the same
     * result as returning from the else branch.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_control {
      // One holder per member, all null until their key is matched; the local names match the
      // constructor parameter names they are passed to below.
      var auto_mute: PushDevicePolicyCapabilitiesMutation.Auto_mute? = null
      var second_incoming_call: PushDevicePolicyCapabilitiesMutation.Second_incoming_call? = null
      var computer_volume: PushDevicePolicyCapabilitiesMutation.Computer_volume? = null
      var desk_phone_volume: PushDevicePolicyCapabilitiesMutation.Desk_phone_volume? = null
      var mobile_phone_volume: PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume? = null
      var computer_ringtone: PushDevicePolicyCapabilitiesMutation.Computer_ringtone? = null
      var desk_phone_ringtone: PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone? = null
      var mobile_phone_ringtone: PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone? = null
      var default_ringtone: PushDevicePolicyCapabilitiesMutation.Default_ringtone? = null
      var auto_answer: PushDevicePolicyCapabilitiesMutation.Auto_answer? = null
      var smart_audio_transfer: PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer? = null
      var call_button_lock: PushDevicePolicyCapabilitiesMutation.Call_button_lock? = null
      var active_call_audio: PushDevicePolicyCapabilitiesMutation.Active_call_audio? = null
      var auto_answer_cradle: PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle? = null
      var auto_connect_mobile: PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile? = null
      var auto_disconnect_cradle: PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle? = null
      var default_phone_line: PushDevicePolicyCapabilitiesMutation.Default_phone_line? = null
      var mobile_voice_commands: PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands? = null
      var call_announcement: PushDevicePolicyCapabilitiesMutation.Call_announcement? = null
      var answer_voice_prompt: PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt? = null
      var answering_call_alert: PushDevicePolicyCapabilitiesMutation.Answering_call_alert? = null
      var mute_off_alert: PushDevicePolicyCapabilitiesMutation.Mute_off_alert? = null
      var mute_reminder_timing: PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing? = null
      var mute_reminder_volume: PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume? = null
      var mute_alert_type: PushDevicePolicyCapabilitiesMutation.Mute_alert_type? = null
      var audio_prompt_volume: PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume? = null
      var caller_id: PushDevicePolicyCapabilitiesMutation.Caller_id? = null
      var audio_channel_tone: PushDevicePolicyCapabilitiesMutation.Audio_channel_tone? = null
      var mute_reminder_mode: PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode? = null
      var mute_alerts: PushDevicePolicyCapabilitiesMutation.Mute_alerts? = null
      var over_air_subscription: PushDevicePolicyCapabilitiesMutation.Over_air_subscription? = null
      var range: PushDevicePolicyCapabilitiesMutation.Range? = null
      var computer_audio_bandwidth: PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth? = null
      var desk_phone_audio_bandwidth: PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth? = null
      var hd_voice: PushDevicePolicyCapabilitiesMutation.Hd_voice? = null
      var increase_qd_headset_volume: PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume? = null
      var close_conversation_limiting: PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting? = null
      var sidetone: PushDevicePolicyCapabilitiesMutation.Sidetone? = null
      var notification_tones: PushDevicePolicyCapabilitiesMutation.Notification_tones? = null
      var ring_vibration: PushDevicePolicyCapabilitiesMutation.Ring_vibration? = null
      var online_indicator: PushDevicePolicyCapabilitiesMutation.Online_indicator? = null
      var wearing_preference: PushDevicePolicyCapabilitiesMutation.Wearing_preference? = null
      var audio_sensing: PushDevicePolicyCapabilitiesMutation.Audio_sensing? = null
      var dialtone: PushDevicePolicyCapabilitiesMutation.Dialtone? = null
      var rocket_button: PushDevicePolicyCapabilitiesMutation.Rocket_button? = null

      // Keys may arrive in any order. A key repeated in the input is read again, and the later
      // object replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj adapts the nested type's composite adapter, and nullable turns an explicit JSON
          // null into a null property instead of handing it to that adapter.
          0 -> auto_mute = Auto_mute.obj().nullable().fromJson(reader, adapterContext)
          1 -> second_incoming_call = Second_incoming_call.obj().nullable().fromJson(reader, adapterContext)
          2 -> computer_volume = Computer_volume.obj().nullable().fromJson(reader, adapterContext)
          3 -> desk_phone_volume = Desk_phone_volume.obj().nullable().fromJson(reader, adapterContext)
          4 -> mobile_phone_volume = Mobile_phone_volume.obj().nullable().fromJson(reader, adapterContext)
          5 -> computer_ringtone = Computer_ringtone.obj().nullable().fromJson(reader, adapterContext)
          6 -> desk_phone_ringtone = Desk_phone_ringtone.obj().nullable().fromJson(reader, adapterContext)
          7 -> mobile_phone_ringtone = Mobile_phone_ringtone.obj().nullable().fromJson(reader, adapterContext)
          8 -> default_ringtone = Default_ringtone.obj().nullable().fromJson(reader, adapterContext)
          9 -> auto_answer = Auto_answer.obj().nullable().fromJson(reader, adapterContext)
          10 -> smart_audio_transfer = Smart_audio_transfer.obj().nullable().fromJson(reader, adapterContext)
          11 -> call_button_lock = Call_button_lock.obj().nullable().fromJson(reader, adapterContext)
          12 -> active_call_audio = Active_call_audio.obj().nullable().fromJson(reader, adapterContext)
          13 -> auto_answer_cradle = Auto_answer_cradle.obj().nullable().fromJson(reader, adapterContext)
          14 -> auto_connect_mobile = Auto_connect_mobile.obj().nullable().fromJson(reader, adapterContext)
          15 -> auto_disconnect_cradle = Auto_disconnect_cradle.obj().nullable().fromJson(reader, adapterContext)
          16 -> default_phone_line = Default_phone_line.obj().nullable().fromJson(reader, adapterContext)
          17 -> mobile_voice_commands = Mobile_voice_commands.obj().nullable().fromJson(reader, adapterContext)
          18 -> call_announcement = Call_announcement.obj().nullable().fromJson(reader, adapterContext)
          19 -> answer_voice_prompt = Answer_voice_prompt.obj().nullable().fromJson(reader, adapterContext)
          20 -> answering_call_alert = Answering_call_alert.obj().nullable().fromJson(reader, adapterContext)
          21 -> mute_off_alert = Mute_off_alert.obj().nullable().fromJson(reader, adapterContext)
          22 -> mute_reminder_timing = Mute_reminder_timing.obj().nullable().fromJson(reader, adapterContext)
          23 -> mute_reminder_volume = Mute_reminder_volume.obj().nullable().fromJson(reader, adapterContext)
          24 -> mute_alert_type = Mute_alert_type.obj().nullable().fromJson(reader, adapterContext)
          25 -> audio_prompt_volume = Audio_prompt_volume.obj().nullable().fromJson(reader, adapterContext)
          26 -> caller_id = Caller_id.obj().nullable().fromJson(reader, adapterContext)
          27 -> audio_channel_tone = Audio_channel_tone.obj().nullable().fromJson(reader, adapterContext)
          28 -> mute_reminder_mode = Mute_reminder_mode.obj().nullable().fromJson(reader, adapterContext)
          29 -> mute_alerts = Mute_alerts.obj().nullable().fromJson(reader, adapterContext)
          30 -> over_air_subscription = Over_air_subscription.obj().nullable().fromJson(reader, adapterContext)
          // Index 31 is "range"; the local named range holds a settings object with one string
          // value, not a numeric range.
          31 -> range = Range.obj().nullable().fromJson(reader, adapterContext)
          32 -> computer_audio_bandwidth = Computer_audio_bandwidth.obj().nullable().fromJson(reader, adapterContext)
          33 -> desk_phone_audio_bandwidth = Desk_phone_audio_bandwidth.obj().nullable().fromJson(reader, adapterContext)
          34 -> hd_voice = Hd_voice.obj().nullable().fromJson(reader, adapterContext)
          35 -> increase_qd_headset_volume = Increase_qd_headset_volume.obj().nullable().fromJson(reader, adapterContext)
          36 -> close_conversation_limiting = Close_conversation_limiting.obj().nullable().fromJson(reader, adapterContext)
          37 -> sidetone = Sidetone.obj().nullable().fromJson(reader, adapterContext)
          // Index 38 is "notification_tones"; as with every branch here, the adapter named in the
          // branch is the one whose model type the local declares.
          38 -> notification_tones = Notification_tones.obj().nullable().fromJson(reader, adapterContext)
          39 -> ring_vibration = Ring_vibration.obj().nullable().fromJson(reader, adapterContext)
          40 -> online_indicator = Online_indicator.obj().nullable().fromJson(reader, adapterContext)
          41 -> wearing_preference = Wearing_preference.obj().nullable().fromJson(reader, adapterContext)
          42 -> audio_sensing = Audio_sensing.obj().nullable().fromJson(reader, adapterContext)
          43 -> dialtone = Dialtone.obj().nullable().fromJson(reader, adapterContext)
          44 -> rocket_button = Rocket_button.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Any member never seen in the input is passed as null, so the model always receives all 45
      // arguments.
      return PushDevicePolicyCapabilitiesMutation.Call_control(
        auto_mute = auto_mute,
        second_incoming_call = second_incoming_call,
        computer_volume = computer_volume,
        desk_phone_volume = desk_phone_volume,
        mobile_phone_volume = mobile_phone_volume,
        computer_ringtone = computer_ringtone,
        desk_phone_ringtone = desk_phone_ringtone,
        mobile_phone_ringtone = mobile_phone_ringtone,
        default_ringtone = default_ringtone,
        auto_answer = auto_answer,
        smart_audio_transfer = smart_audio_transfer,
        call_button_lock = call_button_lock,
        active_call_audio = active_call_audio,
        auto_answer_cradle = auto_answer_cradle,
        auto_connect_mobile = auto_connect_mobile,
        auto_disconnect_cradle = auto_disconnect_cradle,
        default_phone_line = default_phone_line,
        mobile_voice_commands = mobile_voice_commands,
        call_announcement = call_announcement,
        answer_voice_prompt = answer_voice_prompt,
        answering_call_alert = answering_call_alert,
        mute_off_alert = mute_off_alert,
        mute_reminder_timing = mute_reminder_timing,
        mute_reminder_volume = mute_reminder_volume,
        mute_alert_type = mute_alert_type,
        audio_prompt_volume = audio_prompt_volume,
        caller_id = caller_id,
        audio_channel_tone = audio_channel_tone,
        mute_reminder_mode = mute_reminder_mode,
        mute_alerts = mute_alerts,
        over_air_subscription = over_air_subscription,
        range = range,
        computer_audio_bandwidth = computer_audio_bandwidth,
        desk_phone_audio_bandwidth = desk_phone_audio_bandwidth,
        hd_voice = hd_voice,
        increase_qd_headset_volume = increase_qd_headset_volume,
        close_conversation_limiting = close_conversation_limiting,
        sidetone = sidetone,
        notification_tones = notification_tones,
        ring_vibration = ring_vibration,
        online_indicator = online_indicator,
        wearing_preference = wearing_preference,
        audio_sensing = audio_sensing,
        dialtone = dialtone,
        rocket_button = rocket_button
      )
    }

    /**
     * Writes all 45 members in RESPONSE_NAMES order, so the output always contains every key, with
     * null for missing settings.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Call_control,
      adapterContext: CompositeAdapterContext
    ) {
      // The key string repeats the matching RESPONSE_NAMES entry; the two lists must be kept
      // identical for the output to be read back.
      writer.name("auto_mute")
      // Each name() must be followed by exactly one value write, or the writer's name/value
      // pairing breaks. nullable writes JSON null for a null field without calling the nested
      // adapter, and obj adds the nested object's braces.
      Auto_mute.obj().nullable().toJson(writer, value.auto_mute, adapterContext)
      writer.name("second_incoming_call")
      Second_incoming_call.obj().nullable().toJson(writer, value.second_incoming_call, adapterContext)
      writer.name("computer_volume")
      Computer_volume.obj().nullable().toJson(writer, value.computer_volume, adapterContext)
      writer.name("desk_phone_volume")
      Desk_phone_volume.obj().nullable().toJson(writer, value.desk_phone_volume, adapterContext)
      writer.name("mobile_phone_volume")
      Mobile_phone_volume.obj().nullable().toJson(writer, value.mobile_phone_volume, adapterContext)
      writer.name("computer_ringtone")
      Computer_ringtone.obj().nullable().toJson(writer, value.computer_ringtone, adapterContext)
      writer.name("desk_phone_ringtone")
      Desk_phone_ringtone.obj().nullable().toJson(writer, value.desk_phone_ringtone, adapterContext)
      writer.name("mobile_phone_ringtone")
      Mobile_phone_ringtone.obj().nullable().toJson(writer, value.mobile_phone_ringtone, adapterContext)
      writer.name("default_ringtone")
      Default_ringtone.obj().nullable().toJson(writer, value.default_ringtone, adapterContext)
      writer.name("auto_answer")
      Auto_answer.obj().nullable().toJson(writer, value.auto_answer, adapterContext)
      writer.name("smart_audio_transfer")
      Smart_audio_transfer.obj().nullable().toJson(writer, value.smart_audio_transfer, adapterContext)
      writer.name("call_button_lock")
      Call_button_lock.obj().nullable().toJson(writer, value.call_button_lock, adapterContext)
      writer.name("active_call_audio")
      Active_call_audio.obj().nullable().toJson(writer, value.active_call_audio, adapterContext)
      writer.name("auto_answer_cradle")
      Auto_answer_cradle.obj().nullable().toJson(writer, value.auto_answer_cradle, adapterContext)
      writer.name("auto_connect_mobile")
      Auto_connect_mobile.obj().nullable().toJson(writer, value.auto_connect_mobile, adapterContext)
      writer.name("auto_disconnect_cradle")
      Auto_disconnect_cradle.obj().nullable().toJson(writer, value.auto_disconnect_cradle, adapterContext)
      writer.name("default_phone_line")
      Default_phone_line.obj().nullable().toJson(writer, value.default_phone_line, adapterContext)
      writer.name("mobile_voice_commands")
      Mobile_voice_commands.obj().nullable().toJson(writer, value.mobile_voice_commands, adapterContext)
      writer.name("call_announcement")
      Call_announcement.obj().nullable().toJson(writer, value.call_announcement, adapterContext)
      writer.name("answer_voice_prompt")
      Answer_voice_prompt.obj().nullable().toJson(writer, value.answer_voice_prompt, adapterContext)
      writer.name("answering_call_alert")
      Answering_call_alert.obj().nullable().toJson(writer, value.answering_call_alert, adapterContext)
      writer.name("mute_off_alert")
      Mute_off_alert.obj().nullable().toJson(writer, value.mute_off_alert, adapterContext)
      writer.name("mute_reminder_timing")
      Mute_reminder_timing.obj().nullable().toJson(writer, value.mute_reminder_timing, adapterContext)
      writer.name("mute_reminder_volume")
      Mute_reminder_volume.obj().nullable().toJson(writer, value.mute_reminder_volume, adapterContext)
      writer.name("mute_alert_type")
      Mute_alert_type.obj().nullable().toJson(writer, value.mute_alert_type, adapterContext)
      writer.name("audio_prompt_volume")
      Audio_prompt_volume.obj().nullable().toJson(writer, value.audio_prompt_volume, adapterContext)
      writer.name("caller_id")
      Caller_id.obj().nullable().toJson(writer, value.caller_id, adapterContext)
      writer.name("audio_channel_tone")
      Audio_channel_tone.obj().nullable().toJson(writer, value.audio_channel_tone, adapterContext)
      writer.name("mute_reminder_mode")
      Mute_reminder_mode.obj().nullable().toJson(writer, value.mute_reminder_mode, adapterContext)
      writer.name("mute_alerts")
      Mute_alerts.obj().nullable().toJson(writer, value.mute_alerts, adapterContext)
      writer.name("over_air_subscription")
      Over_air_subscription.obj().nullable().toJson(writer, value.over_air_subscription, adapterContext)
      writer.name("range")
      Range.obj().nullable().toJson(writer, value.range, adapterContext)
      writer.name("computer_audio_bandwidth")
      Computer_audio_bandwidth.obj().nullable().toJson(writer, value.computer_audio_bandwidth, adapterContext)
      writer.name("desk_phone_audio_bandwidth")
      Desk_phone_audio_bandwidth.obj().nullable().toJson(writer, value.desk_phone_audio_bandwidth, adapterContext)
      writer.name("hd_voice")
      Hd_voice.obj().nullable().toJson(writer, value.hd_voice, adapterContext)
      writer.name("increase_qd_headset_volume")
      Increase_qd_headset_volume.obj().nullable().toJson(writer, value.increase_qd_headset_volume, adapterContext)
      writer.name("close_conversation_limiting")
      Close_conversation_limiting.obj().nullable().toJson(writer, value.close_conversation_limiting, adapterContext)
      writer.name("sidetone")
      Sidetone.obj().nullable().toJson(writer, value.sidetone, adapterContext)
      writer.name("notification_tones")
      Notification_tones.obj().nullable().toJson(writer, value.notification_tones, adapterContext)
      writer.name("ring_vibration")
      Ring_vibration.obj().nullable().toJson(writer, value.ring_vibration, adapterContext)
      writer.name("online_indicator")
      Online_indicator.obj().nullable().toJson(writer, value.online_indicator, adapterContext)
      writer.name("wearing_preference")
      Wearing_preference.obj().nullable().toJson(writer, value.wearing_preference, adapterContext)
      writer.name("audio_sensing")
      Audio_sensing.obj().nullable().toJson(writer, value.audio_sensing, adapterContext)
      writer.name("dialtone")
      Dialtone.obj().nullable().toJson(writer, value.dialtone, adapterContext)
      writer.name("rocket_button")
      // The last pair; the braces around the group come from the obj() wrapper that Poly uses for
      // call_control.
      Rocket_button.obj().nullable().toJson(writer, value.rocket_button, adapterContext)
    }
  }
  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Caller_id]
   */
  object Caller_id : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Caller_id> {
    /**
     * Call_control reaches this adapter at index 26, under the key "caller_id".
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Caller_id {
      var value: String? = null
      // The loop ends as soon as selectName yields something other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {} gives a Caller_id whose value is null.
      return PushDevicePolicyCapabilitiesMutation.Caller_id(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Caller_id,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes "value" with the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Camera_movement]
   */
  object Camera_movement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Camera_movement> {
    /**
     * Video's last member, at index 29, under the key "camera_movement".
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Camera_movement {
      var value: String? = null
      // Reads the "value" field when present and ends at the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The value text is passed to the model unchanged.
      return PushDevicePolicyCapabilitiesMutation.Camera_movement(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Camera_movement,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Output mirrors the single name in RESPONSE_NAMES.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Capabilities]
   */
  object Capabilities : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Capabilities> {
    /**
     * "com" is the single field of the capabilities object that this adapter reads.
     */
    val RESPONSE_NAMES: List<String> = listOf("com")

    /**
     * PushDevicePolicyCapabilities calls this through obj() without nullable(), so it always
     * receives an opened object; inside it, com itself is optional.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Capabilities {
      var com: PushDevicePolicyCapabilitiesMutation.Com? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Com is nested one more level; nullable() turns "com":null into a null com.
          0 -> com = Com.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: {} yields Capabilities with com null. That still passes the non-null check in
      // PushDevicePolicyCapabilities, because the check applies to the Capabilities object, not to
      // com.
      return PushDevicePolicyCapabilitiesMutation.Capabilities(
        com = com
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Capabilities,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("com")
      // Writes "com" as an object or as null.
      Com.obj().nullable().toJson(writer, value.com, adapterContext)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Charge_vibration]
   */
  object Charge_vibration : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Charge_vibration> {
    /**
     * General's index 6, under the key "charge_vibration".
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Charge_vibration {
      var value: String? = null
      // Stops when selectName returns anything but 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null when "value" was absent or JSON null.
      return PushDevicePolicyCapabilitiesMutation.Charge_vibration(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Charge_vibration,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null after the name.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices]
   */
  object Clear_trusted_devices : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices> {
    /**
     * Wireless index 1, under the key "clear_trusted_devices".
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices {
      var value: String? = null
      // The loop body either reads "value" or leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"now"} gives value "now"; the text is kept as it is.
      return PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // The same key as on the read side, so the output round-trips.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

    /**
     * Top of the response tree: the data object holds the one mutation field,
     * pushDevicePolicyCapabilities, which this adapter treats as required.
     */
    object Data : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Data> {
        /**
         * One name, so selectName returns 0 for "pushDevicePolicyCapabilities", and any other
         * result ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("pushDevicePolicyCapabilities")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Data {
            // Nullable only while reading; the constructor call below asserts that it was set.
            var _pushDevicePolicyCapabilities: PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() wrapper, so a JSON null here goes straight to obj(),
                    // which expects an object; the read then fails instead of yielding null.
                    0 -> _pushDevicePolicyCapabilities = PushDevicePolicyCapabilities.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // !! throws a NullPointerException when the key never appeared, so a data object
            // without pushDevicePolicyCapabilities fails to parse instead of producing a model.
            return PushDevicePolicyCapabilitiesMutation.Data(
                pushDevicePolicyCapabilities = _pushDevicePolicyCapabilities!!
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Data, adapterContext: CompositeAdapterContext) {
            writer.name("pushDevicePolicyCapabilities")
            // Written without nullable(), matching the non-null model property; the value is
            // always written as an object.
            PushDevicePolicyCapabilities.obj().toJson(writer, value.pushDevicePolicyCapabilities, adapterContext)
        }
    }

    /**
     * Holds the poly field; it sits between Capabilities and Poly and adds no data of its own.
     */
    object Com : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Com> {
        val RESPONSE_NAMES: List<String> = listOf("poly")

        /**
         * Reads at most the one known field and then builds the model.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Com {
            var _poly: PushDevicePolicyCapabilitiesMutation.Poly? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Poly carries the five groups, so a null or absent poly leaves the whole
                    // settings tree empty.
                    0 -> _poly = Poly.obj().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Com(
                poly = _poly
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Com, adapterContext: CompositeAdapterContext) {
            writer.name("poly")
            // obj().nullable() writes braces around Poly's fields, or null.
            Poly.obj().nullable().toJson(writer, value.poly, adapterContext)
        }
    }

    /**
     * Call_control index 8, under the key "default_ringtone".
     */
    object Default_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Default_ringtone> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Default_ringtone {
            var _value: String? = null
            // Ends at the first result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // The local's leading underscore does not affect the mapping; it is passed to the
            // parameter named value.
            return PushDevicePolicyCapabilitiesMutation.Default_ringtone(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Default_ringtone, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Writes the nullable string.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 16, under the key "default_phone_line".
     */
    object Default_phone_line : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Default_phone_line> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Default_phone_line {
            var _value: String? = null
            // Reads "value" when present and stops on anything else.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"value":"mobile"} gives value "mobile".
            return PushDevicePolicyCapabilitiesMutation.Default_phone_line(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Default_phone_line, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // The key written matches RESPONSE_NAMES.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Wireless index 2, under the key "connection_indication".
     */
    object Connection_indication : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Connection_indication> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Connection_indication {
            var _value: String? = null
            // The same one-field loop as the other settings adapters.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // A missing "value" gives null.
            return PushDevicePolicyCapabilitiesMutation.Connection_indication(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Connection_indication, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // A null value is written as JSON null.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 5, under the key "computer_ringtone".
     */
    object Computer_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_ringtone> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_ringtone {
            var _value: String? = null
            // Loops until the reader reports a result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // value holds the last string read, or null.
            return PushDevicePolicyCapabilitiesMutation.Computer_ringtone(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_ringtone, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Writes the stored string back unchanged.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Video index 6, under the key "color".
     */
    object Color : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Color> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Color {
            var _value: String? = null
            // Branch 0 reads the value and any other result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"value":"vivid"} gives value "vivid".
            return PushDevicePolicyCapabilitiesMutation.Color(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Color, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // The output holds a single pair, "value" and its string or null.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Video index 1, under the key "contrast".
     */
    object Contrast : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Contrast> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Contrast {
            var _value: String? = null
            // Stops once no further "value" is returned.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Text is stored as received, with no numeric parsing.
            return PushDevicePolicyCapabilitiesMutation.Contrast(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Contrast, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Writes that text back unchanged.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 33, under the key "desk_phone_audio_bandwidth".
     */
    object Desk_phone_audio_bandwidth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth {
            var _value: String? = null
            // Same exit rule: any result other than 0 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Null when the object lacked "value".
            return PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Nullable string output.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 32, under the key "computer_audio_bandwidth".
     */
    object Computer_audio_bandwidth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth {
            var _value: String? = null
            // Reads the single field and exits on anything else.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"value":"wideband"} gives value "wideband".
            return PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Writes the pair back in the shape that was read.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 2, under the key "computer_volume".
     */
    object Computer_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_volume> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_volume {
            var _value: String? = null
            // The loop consumes "value" if present.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // The volume is kept as a String, so no range check or conversion happens here.
            return PushDevicePolicyCapabilitiesMutation.Computer_volume(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_volume, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Written back as the same string.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Call_control index 36, under the key "close_conversation_limiting".
     */
    object Close_conversation_limiting : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting {
            var _value: String? = null
            // Exits on the first result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // value is null for {} or {"value":null}.
            return PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // Writes "value" and the string or null.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Only Bass reaches this adapter, through obj().nullable(); it holds the list of option
     * strings for that setting.
     */
    object Constraints : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Constraints> {
        val RESPONSE_NAMES: List<String> = listOf("options")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Constraints {
            // Null when "options" is absent or JSON null; an empty JSON array gives an empty list
            // instead, so the two cases stay distinct.
            var _options: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads each array element with the non-null StringAdapter, and
                    // nullable() covers only the whole array. The list itself may be null, but its
                    // elements are read as non-null strings.
                    0 -> _options = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"options":["a","b"]} gives options ["a","b"], in array order.
            return PushDevicePolicyCapabilitiesMutation.Constraints(
                options = _options
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Constraints, adapterContext: CompositeAdapterContext) {
            writer.name("options")
            // Writes a JSON array of strings, keeping element order, or null for a null list.
            StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.options)
        }
    }

  /**
   * Call_control index 6, under the key "desk_phone_ringtone".
   */
  object Desk_phone_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone {
      var value_: String? = null

      // Reads "value" and stops on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The trailing comma after the argument is allowed in Kotlin and changes nothing.
      return PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the nullable string.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 3, under the key "desk_phone_volume".
   */
  object Desk_phone_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Desk_phone_volume> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Desk_phone_volume {
      var value_: String? = null

      // Same one-field loop, ending on anything but 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"7"} gives the string "7", not a number.
      return PushDevicePolicyCapabilitiesMutation.Desk_phone_volume(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Desk_phone_volume,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes that string back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 43, under the key "dialtone".
   */
  object Dialtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Dialtone> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Dialtone {
      var value_: String? = null

      // The loop exits as soon as the result is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when the key was missing.
      return PushDevicePolicyCapabilitiesMutation.Dialtone(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Dialtone,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes "value" with the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Wireless's last member, index 5, under the key "exclusive_connection".
   */
  object Exclusive_connection : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Exclusive_connection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Exclusive_connection {
      var value_: String? = null

      // Reads the one field and stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Exclusive_connection(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Exclusive_connection,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the single pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 15, under the key "exposure".
   */
  object Exposure : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Exposure> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Exposure {
      var value_: String? = null

      // Branch 0 reads and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Kept as text; exposure numbers in string form are not converted.
      return PushDevicePolicyCapabilitiesMutation.Exposure(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Exposure,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the same text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 16, under the key "exposure_auto_enabled"; its value is a nullable Boolean, unlike
   * the string-valued Exposure at index 15.
   */
  object Exposure_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled {
      // Boolean? separates an absent flag (null) from an explicit false.
      var value_: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON boolean or null with NullableBooleanAdapter.
          0 -> value_ = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes true, false or null as a JSON literal.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 4, under the key "extended_range".
   */
  object Extended_range : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Extended_range> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Extended_range {
      var value_: String? = null

      // Exits on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null when absent.
      return PushDevicePolicyCapabilitiesMutation.Extended_range(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Extended_range,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 18, under the key "focus".
   */
  object Focus : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Focus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Focus {
      var value_: String? = null

      // The loop reads "value" when present.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"auto"} gives value "auto".
      return PushDevicePolicyCapabilitiesMutation.Focus(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Focus,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 19, under the key "focus_auto_enabled"; its value is a nullable Boolean.
   */
  object Focus_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled {
      // Null until a boolean or null is read for "value".
      var value_: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Boolean read; the string setting Focus at index 18 is handled separately.
          0 -> value_ = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes a JSON boolean or null.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 27, under the key "frame_size".
   */
  object Frame_size : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Frame_size> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Frame_size {
      var value_: String? = null

      // Same read loop; any result other than 0 ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when "value" is missing.
      return PushDevicePolicyCapabilitiesMutation.Frame_size(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Frame_size,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the nullable string.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 1, under the key "g616"; the model holds one nullable string.
   */
  object G616 : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.G616> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.G616 {
      var value_: String? = null

      // Reads the single field and exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.G616(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.G616,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the pair back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 10, under the key "gain".
   */
  object Gain : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Gain> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Gain {
      var value_: String? = null

      // Stops on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Text is kept unchanged.
      return PushDevicePolicyCapabilitiesMutation.Gain(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Gain,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 5, under the key "gamma".
   */
  object Gamma : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Gamma> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Gamma {
      var value_: String? = null

      // Branch 0 reads and anything else ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null for an empty object.
      return PushDevicePolicyCapabilitiesMutation.Gamma(
        value = value_,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Gamma,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads and writes the general group: eight optional settings objects whose values are of mixed
   * types (string, Boolean and Double).
   */
  public object General : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.General> {
    /**
     * The order sets the indices, from "language" at 0 to "battery_status_alert" at 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "is_online",
      "battery_level",
      "battery_charging",
      "sensor_settings_enabled",
      "restore_defaults",
      "charge_vibration",
      "battery_status_alert"
    )

    /**
     * Same loop-and-build pattern as the other groups. The double-underscore locals are mapped to
     * constructor parameters by name below.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.General {
      var __language: PushDevicePolicyCapabilitiesMutation.Language? = null
      var __is_online: PushDevicePolicyCapabilitiesMutation.Is_online? = null
      var __battery_level: PushDevicePolicyCapabilitiesMutation.Battery_level? = null
      var __battery_charging: PushDevicePolicyCapabilitiesMutation.Battery_charging? = null
      var __sensor_settings_enabled: PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled?
          = null
      var __restore_defaults: PushDevicePolicyCapabilitiesMutation.Restore_defaults? = null
      var __charge_vibration: PushDevicePolicyCapabilitiesMutation.Charge_vibration? = null
      var __battery_status_alert: PushDevicePolicyCapabilitiesMutation.Battery_status_alert? = null
      // Stops at the first result outside 0..7, then builds the model after the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The line break after the arrow is only layout; each branch is still a single
          // assignment.
          0 ->
              __language = Language.obj().nullable().fromJson(reader, adapterContext)
          1 ->
              __is_online = Is_online.obj().nullable().fromJson(reader, adapterContext)
          // Battery_level is the one member here whose value is a Double, yet it is wrapped with
          // the same obj().nullable() as the string settings.
          2 ->
              __battery_level = Battery_level.obj().nullable().fromJson(reader,
              adapterContext)
          3 ->
              __battery_charging = Battery_charging.obj().nullable().fromJson(reader,
              adapterContext)
          // sensor_settings_enabled goes through Sensor_settings_enabled, which reads its value as
          // a string, not as a Boolean.
          4 ->
              __sensor_settings_enabled = Sensor_settings_enabled.obj().nullable().fromJson(reader,
              adapterContext)
          5 ->
              __restore_defaults = Restore_defaults.obj().nullable().fromJson(reader,
              adapterContext)
          6 ->
              __charge_vibration = Charge_vibration.obj().nullable().fromJson(reader,
              adapterContext)
          7 ->
              __battery_status_alert = Battery_status_alert.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // All eight arguments are passed, with null for any member missing from the input.
      return PushDevicePolicyCapabilitiesMutation.General(
        language = __language,
        is_online = __is_online,
        battery_level = __battery_level,
        battery_charging = __battery_charging,
        sensor_settings_enabled = __sensor_settings_enabled,
        restore_defaults = __restore_defaults,
        charge_vibration = __charge_vibration,
        battery_status_alert = __battery_status_alert
      )
    }

    /**
     * Writes the eight members in list order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.General,
      adapterContext: CompositeAdapterContext
    ) {
      // Each member name is written first, then one value from the wrapped adapter, so the
      // name/value pairing is preserved.
      writer.name("language")
      Language.obj().nullable().toJson(writer, value.language, adapterContext)
      writer.name("is_online")
      Is_online.obj().nullable().toJson(writer, value.is_online, adapterContext)
      writer.name("battery_level")
      Battery_level.obj().nullable().toJson(writer, value.battery_level, adapterContext)
      writer.name("battery_charging")
      Battery_charging.obj().nullable().toJson(writer, value.battery_charging,
          adapterContext)
      writer.name("sensor_settings_enabled")
      Sensor_settings_enabled.obj().nullable().toJson(writer, value.sensor_settings_enabled,
          adapterContext)
      writer.name("restore_defaults")
      Restore_defaults.obj().nullable().toJson(writer, value.restore_defaults, adapterContext)
      writer.name("charge_vibration")
      Charge_vibration.obj().nullable().toJson(writer, value.charge_vibration,
          adapterContext)
      writer.name("battery_status_alert")
      Battery_status_alert.obj().nullable().toJson(writer, value.battery_status_alert,
          adapterContext)
    }
  }

  /**
   * Call_control index 34, under the key "hd_voice".
   */
  public object Hd_voice : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hd_voice> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hd_voice {
      var __value: String? = null
      // Reads the single field and exits on anything else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"enabled"} gives value "enabled".
      return PushDevicePolicyCapabilitiesMutation.Hd_voice(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Hd_voice,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 8, under the key "hours_on_phone_per_day"; the value is read as a string, not as a
   * number.
   */
  public object Hours_on_phone_per_day :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day {
      var __value: String? = null
      // Ends at the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A value such as "8" stays the string "8".
      return PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Written back as the same string.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 2, under the key "hue".
   */
  public object Hue : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hue> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hue {
      var __value: String? = null
      // Same loop; branch 0 reads "value".
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Hue(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Hue,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 35, under the key "increase_qd_headset_volume".
   */
  public object Increase_qd_headset_volume :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume {
      var __value: String? = null
      // Reads the field and stops.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 15, under the key "independent_volume_control".
   */
  public object Independent_volume_control :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Independent_volume_control> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Independent_volume_control {
      var __value: String? = null
      // Exits on the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null for {} or an explicit null.
      return PushDevicePolicyCapabilitiesMutation.Independent_volume_control(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Independent_volume_control,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the nullable string.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 17, under the key "iris".
   */
  public object Iris : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Iris> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Iris {
      var __value: String? = null
      // Reads "value" if present.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Kept as text.
      return PushDevicePolicyCapabilitiesMutation.Iris(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Iris,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General index 1, under the key "is_online"; its value is a nullable Boolean.
   */
  public object Is_online : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Is_online> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Is_online {
      // Null unless a boolean arrives under "value".
      var __value: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads JSON true, false or null.
          0 -> __value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Is_online(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Is_online,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes a boolean literal or null.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General's first member, at index 0, under the key "language".
   */
  public object Language : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Language> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Language {
      var __value: String? = null
      // Loops until the result is not 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"en"} gives value "en".
      return PushDevicePolicyCapabilitiesMutation.Language(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Language,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 28, under the key "max_zoom"; the value is a string, not a number.
   */
  public object Max_zoom : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Max_zoom> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Max_zoom {
      var __value: String? = null
      // Same one-field loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when the key is missing.
      return PushDevicePolicyCapabilitiesMutation.Max_zoom(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Max_zoom,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 7, under the key "mobile_phone_ringtone".
   */
  object Mobile_phone_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone {
      var value: String? = null
      // Exits on the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value holds the last string read, or null.
      return PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 4, under the key "mobile_phone_volume".
   */
  object Mobile_phone_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume {
      var value: String? = null
      // Reads the single field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Kept as text, with no volume range applied.
      return PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 17, under the key "mobile_voice_commands".
   */
  object Mobile_voice_commands : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands {
      var value: String? = null
      // Stops when the result is not 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {} gives value null.
      return PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes "value" with the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 24, under the key "mute_alert_type".
   */
  object Mute_alert_type : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_alert_type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_alert_type {
      var value: String? = null
      // Branch 0 reads and anything else exits.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The string is passed on as received.
      return PushDevicePolicyCapabilitiesMutation.Mute_alert_type(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_alert_type, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes it back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 29, under the key "mute_alerts".
   */
  object Mute_alerts : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_alerts> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_alerts {
      var value: String? = null
      // Same one-field loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Mute_alerts(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_alerts, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 21, under the key "mute_off_alert".
   */
  object Mute_off_alert : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_off_alert> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_off_alert {
      var value: String? = null
      // Reads "value" and exits on anything else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Mute_off_alert(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_off_alert, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 28, under the key "mute_reminder_mode".
   */
  object Mute_reminder_mode : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode {
      var value: String? = null
      // Loops until the result is not 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null when missing.
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 22, under the key "mute_reminder_timing".
   */
  object Mute_reminder_timing : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing {
      var value: String? = null
      // Same exit rule as the other single-value settings.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Timing text is kept as a string.
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Written back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 23, under the key "mute_reminder_volume".
   */
  object Mute_reminder_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume {
      var value: String? = null
      // Reads the single field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null for an empty object.
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio's last member, index 17, under the key "noise_block_ai".
   */
  object Noise_block_ai : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Noise_block_ai> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Noise_block_ai {
      var value: String? = null
      // Exits on the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Noise_block_ai(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Noise_block_ai, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 7, under the key "noise_exposure_limit".
   */
  object Noise_exposure_limit : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit {
      var value: String? = null
      // Same one-field loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The limit is kept as text, not as a number.
      return PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 38, under the key "notification_tones".
   */
  object Notification_tones : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Notification_tones> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Notification_tones {
      var value: String? = null
      // Branch 0 reads and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Notification_tones(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Notification_tones, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 40, under the key "online_indicator".
   */
  object Online_indicator : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Online_indicator> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Online_indicator {
      var value: String? = null
      // Reads "value" if present.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"off"} gives value "off".
      return PushDevicePolicyCapabilitiesMutation.Online_indicator(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Online_indicator, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 23, under the key "onscreen_display".
   */
  object Onscreen_display : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Onscreen_display> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Onscreen_display {
      var value: String? = null
      // Stops on the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null for {}.
      return PushDevicePolicyCapabilitiesMutation.Onscreen_display(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Onscreen_display, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * The mutation's result object: a nullable deviceId string plus the required capabilities tree.
   */
  object PushDevicePolicyCapabilities : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities> {
    /**
     * deviceId is index 0 and capabilities is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("deviceId", "capabilities")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities {
      // deviceId may legitimately stay null; only capabilities is checked after the loop.
      var _deviceId: String? = null
      var _capabilities: PushDevicePolicyCapabilitiesMutation.Capabilities? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deviceId is a plain nullable string, read with the empty scalar registry.
          0 -> _deviceId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A required link: with no nullable() wrapper, "capabilities":null fails inside obj()
          // instead of giving null.
          1 -> _capabilities = Capabilities.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // capabilities!! throws when the key was absent, while deviceId may still be null.
      return PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities(
          deviceId = _deviceId,
          capabilities = _capabilities!!
      )
    }

    /**
     * The backticks around value only quote the identifier; it is used as value below.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("deviceId")
      // A null deviceId is written as JSON null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
      writer.name("capabilities")
      // Written as an object, with no null branch, matching the non-null property.
      Capabilities.obj().toJson(writer, value.capabilities, adapterContext)
    }
  }

  /**
   * Call_control index 30, under the key "over_air_subscription".
   */
  object Over_air_subscription : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Over_air_subscription> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Over_air_subscription {
      var _value: String? = null

      // Same one-field loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when the key is missing.
      return PushDevicePolicyCapabilitiesMutation.Over_air_subscription(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Over_air_subscription,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 11, under the key "pan".
   */
  object Pan : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Pan> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Pan {
      var _value: String? = null

      // Exits on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The pan setting is kept as text.
      return PushDevicePolicyCapabilitiesMutation.Pan(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Pan,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes it back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 22, under the key "participant_count"; despite the count in the key, the value is
   * read as a string.
   */
  object Participant_count : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Participant_count> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Participant_count {
      var _value: String? = null

      // Reads the single field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"3"} gives the string "3".
      return PushDevicePolicyCapabilitiesMutation.Participant_count(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Participant_count,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Holds the five settings groups; each group is optional and read by its own adapter.
   */
  object Poly : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Poly> {
    /**
     * audio is 0, call_control 1, video 2, wireless 3 and general 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("audio", "call_control", "video", "wireless",
        "general")

    /**
     * Collects the groups and builds the model after a plain break.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Poly {
      var _audio: PushDevicePolicyCapabilitiesMutation.Audio? = null
      var _call_control: PushDevicePolicyCapabilitiesMutation.Call_control? = null
      var _video: PushDevicePolicyCapabilitiesMutation.Video? = null
      var _wireless: PushDevicePolicyCapabilitiesMutation.Wireless? = null
      var _general: PushDevicePolicyCapabilitiesMutation.General? = null

      // Groups may arrive in any order, and a missing group leaves only that field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Audio returns from its own loop and Call_control breaks out of its loop; both leave
          // the reader after the group's fields, and obj() then closes the group's object.
          0 -> _audio = Audio.obj().nullable().fromJson(reader, adapterContext)
          1 -> _call_control = Call_control.obj().nullable().fromJson(reader, adapterContext)
          2 -> _video = Video.obj().nullable().fromJson(reader, adapterContext)
          3 -> _wireless = Wireless.obj().nullable().fromJson(reader, adapterContext)
          4 -> _general = General.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: {"audio":null,"video":{}} gives audio null, a Video whose 30 members are all
      // null, and null for the three groups not present.
      return PushDevicePolicyCapabilitiesMutation.Poly(
          audio = _audio,
          call_control = _call_control,
          video = _video,
          wireless = _wireless,
          general = _general
      )
    }

    /**
     * Writes all five groups in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Poly,
      adapterContext: CompositeAdapterContext
    ) {
      // Each group name is followed by exactly one object or null from its wrapped adapter.
      writer.name("audio")
      Audio.obj().nullable().toJson(writer, value.audio, adapterContext)
      writer.name("call_control")
      Call_control.obj().nullable().toJson(writer, value.call_control, adapterContext)
      writer.name("video")
      Video.obj().nullable().toJson(writer, value.video, adapterContext)
      writer.name("wireless")
      Wireless.obj().nullable().toJson(writer, value.wireless, adapterContext)
      writer.name("general")
      General.obj().nullable().toJson(writer, value.general, adapterContext)
    }
  }

  /**
   * Call_control index 31, under the key "range".
   */
  object Range : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Range> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Range {
      var _value: String? = null

      // Branch 0 reads and any other result exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // value is null when missing.
      return PushDevicePolicyCapabilitiesMutation.Range(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Range,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General index 5, under the key "restore_defaults".
   */
  object Restore_defaults : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Restore_defaults> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Restore_defaults {
      var _value: String? = null

      // Same one-field loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"value":"now"} gives value "now".
      return PushDevicePolicyCapabilitiesMutation.Restore_defaults(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Restore_defaults,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 39, under the key "ring_vibration".
   */
  object Ring_vibration : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Ring_vibration> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Ring_vibration {
      var _value: String? = null

      // Exits on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null for an empty object.
      return PushDevicePolicyCapabilitiesMutation.Ring_vibration(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Ring_vibration,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control's last member, index 44, under the key "rocket_button".
   */
  object Rocket_button : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Rocket_button> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Rocket_button {
      var _value: String? = null

      // Reads "value" if present.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The text is passed on unchanged.
      return PushDevicePolicyCapabilitiesMutation.Rocket_button(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Rocket_button,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes it back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 13, under the key "roll".
   */
  object Roll : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Roll> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Roll {
      var _value: String? = null

      // Same loop as the other single-value settings.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Null when the key is absent.
      return PushDevicePolicyCapabilitiesMutation.Roll(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Roll,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 3, under the key "saturation".
   */
  object Saturation : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Saturation> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Saturation {
      var _value: String? = null

      // Stops on the first result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Kept as text.
      return PushDevicePolicyCapabilitiesMutation.Saturation(
          value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Saturation,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 1, under the key "second_incoming_call".
   */
  object Second_incoming_call : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Second_incoming_call> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Second_incoming_call {
      var _value: String? = null

      // The labeled loop is left by break@loop in the else branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"reject"} gives value "reject".
      return PushDevicePolicyCapabilitiesMutation.Second_incoming_call(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Second_incoming_call,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Wireless index 4, under the key "secure_bluetooth".
   */
  object Secure_bluetooth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Secure_bluetooth> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Secure_bluetooth {
      var _value: String? = null

      // Reads the single field, then leaves the labeled loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // value is null when missing.
      return PushDevicePolicyCapabilitiesMutation.Secure_bluetooth(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Secure_bluetooth,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * General index 4, under the key "sensor_settings_enabled"; the value is read as a string, not
   * as a Boolean.
   */
  object Sensor_settings_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled {
      var _value: String? = null

      // Same one-field loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // A JSON string such as "true" is kept as that text.
      return PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Written back as a string, not as a boolean literal.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 4, under the key "sharpness".
   */
  object Sharpness : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sharpness> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sharpness {
      var _value: String? = null

      // Exits on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null for {}.
      return PushDevicePolicyCapabilitiesMutation.Sharpness(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Sharpness,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 37, under the key "sidetone".
   */
  object Sidetone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sidetone> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sidetone {
      var _value: String? = null

      // Reads "value" if present.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"low"} gives value "low".
      return PushDevicePolicyCapabilitiesMutation.Sidetone(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Sidetone,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 20, under the key "skin_enhancement".
   */
  object Skin_enhancement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Skin_enhancement> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Skin_enhancement {
      var _value: String? = null

      // Branch 0 reads and anything else leaves the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Skin_enhancement(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Skin_enhancement,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 10, under the key "smart_audio_transfer".
   */
  object Smart_audio_transfer : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer {
      var _value: String? = null

      // Same one-field loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The text is passed on as received.
      return PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes it back unchanged.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 2, under the key "stereo".
   */
  object Stereo : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Stereo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Stereo {
      var _value: String? = null

      // Stops on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // value is null when missing.
      return PushDevicePolicyCapabilitiesMutation.Stereo(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Stereo,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 12, under the key "streaming_audio".
   */
  object Streaming_audio : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Streaming_audio> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Streaming_audio {
      var _value: String? = null

      // Reads the single field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Streaming_audio(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Streaming_audio,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 12, under the key "tilt".
   */
  object Tilt : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tilt> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tilt {
      var _value: String? = null

      // Exits on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Kept as text.
      return PushDevicePolicyCapabilitiesMutation.Tilt(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Tilt,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the text back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 13, under the key "tone_control".
   */
  object Tone_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tone_control> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tone_control {
      var _value: String? = null

      // Same loop as the other settings.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null for {}.
      return PushDevicePolicyCapabilitiesMutation.Tone_control(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Tone_control,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 25, under the key "tracking_mode".
   */
  object Tracking_mode : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tracking_mode> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tracking_mode {
      var _value: String? = null

      // Branch 0 reads and anything else exits.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"group"} gives value "group".
      return PushDevicePolicyCapabilitiesMutation.Tracking_mode(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Tracking_mode,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 24, under the key "tracking_speed".
   */
  object Tracking_speed : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tracking_speed> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tracking_speed {
      var _value: String? = null

      // Reads "value" if present.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Tracking_speed(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Tracking_speed,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 3, under the key "treble".
   */
  object Treble : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Treble> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Treble {
      var _value: String? = null

      // Stops on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Text is kept unchanged.
      return PushDevicePolicyCapabilitiesMutation.Treble(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Treble,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // Writes it back.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads and writes the video group of 30 optional settings objects. Three of them
   * (white_balance_auto_enabled, exposure_auto_enabled and focus_auto_enabled) hold Booleans, and
   * the rest hold strings.
   */
  object Video : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Video> {
    /**
     * Indices run from 0 ("brightness") to 29 ("camera_movement"); "white_balance_auto_enabled" is
     * 8 and "exposure_auto_enabled" is 16.
     */
    val RESPONSE_NAMES: List<String> = listOf("brightness", "contrast", "hue",
        "saturation", "sharpness", "gamma", "color", "white_balance",
        "white_balance_auto_enabled", "back_light_compensation", "gain", "pan", "tilt", "roll",
        "zoom", "exposure", "exposure_auto_enabled", "iris", "focus", "focus_auto_enabled",
        "skin_enhancement", "wide_dynamic_range", "participant_count", "onscreen_display",
        "tracking_speed", "tracking_mode", "anti_flicker", "frame_size", "max_zoom",
        "camera_movement")

    /**
     * Collects the members and builds the model after a plain break.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Video {
      var __brightness: PushDevicePolicyCapabilitiesMutation.Brightness? = null
      var __contrast: PushDevicePolicyCapabilitiesMutation.Contrast? = null
      var __hue: PushDevicePolicyCapabilitiesMutation.Hue? = null
      var __saturation: PushDevicePolicyCapabilitiesMutation.Saturation? = null
      var __sharpness: PushDevicePolicyCapabilitiesMutation.Sharpness? = null
      var __gamma: PushDevicePolicyCapabilitiesMutation.Gamma? = null
      var __color: PushDevicePolicyCapabilitiesMutation.Color? = null
      var __white_balance: PushDevicePolicyCapabilitiesMutation.White_balance? = null
      var __white_balance_auto_enabled: PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled? =
          null
      var __back_light_compensation: PushDevicePolicyCapabilitiesMutation.Back_light_compensation?
          = null
      var __gain: PushDevicePolicyCapabilitiesMutation.Gain? = null
      var __pan: PushDevicePolicyCapabilitiesMutation.Pan? = null
      var __tilt: PushDevicePolicyCapabilitiesMutation.Tilt? = null
      var __roll: PushDevicePolicyCapabilitiesMutation.Roll? = null
      var __zoom: PushDevicePolicyCapabilitiesMutation.Zoom? = null
      var __exposure: PushDevicePolicyCapabilitiesMutation.Exposure? = null
      var __exposure_auto_enabled:
          PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled? = null
      var __iris: PushDevicePolicyCapabilitiesMutation.Iris? = null
      var __focus: PushDevicePolicyCapabilitiesMutation.Focus? = null
      var __focus_auto_enabled: PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled? = null
      var __skin_enhancement: PushDevicePolicyCapabilitiesMutation.Skin_enhancement? = null
      var __wide_dynamic_range: PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range? = null
      var __participant_count: PushDevicePolicyCapabilitiesMutation.Participant_count? = null
      var __onscreen_display: PushDevicePolicyCapabilitiesMutation.Onscreen_display? = null
      var __tracking_speed: PushDevicePolicyCapabilitiesMutation.Tracking_speed? = null
      var __tracking_mode: PushDevicePolicyCapabilitiesMutation.Tracking_mode? = null
      var __anti_flicker: PushDevicePolicyCapabilitiesMutation.Anti_flicker? = null
      var __frame_size: PushDevicePolicyCapabilitiesMutation.Frame_size? = null
      var __max_zoom: PushDevicePolicyCapabilitiesMutation.Max_zoom? = null
      var __camera_movement: PushDevicePolicyCapabilitiesMutation.Camera_movement? = null
      // Keys may come in any order, and a repeated key replaces the earlier member.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __brightness = Brightness.obj().nullable().fromJson(reader, adapterContext)
          1 -> __contrast = Contrast.obj().nullable().fromJson(reader, adapterContext)
          2 -> __hue = Hue.obj().nullable().fromJson(reader, adapterContext)
          3 -> __saturation = Saturation.obj().nullable().fromJson(reader, adapterContext)
          4 -> __sharpness = Sharpness.obj().nullable().fromJson(reader, adapterContext)
          5 -> __gamma = Gamma.obj().nullable().fromJson(reader, adapterContext)
          6 -> __color = Color.obj().nullable().fromJson(reader, adapterContext)
          7 -> __white_balance = White_balance.obj().nullable().fromJson(reader, adapterContext)
          // Index 8 goes to the Boolean-valued White_balance_auto_enabled adapter, not to
          // White_balance at index 7.
          8 -> __white_balance_auto_enabled =
              White_balance_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          9 -> __back_light_compensation =
              Back_light_compensation.obj().nullable().fromJson(reader, adapterContext)
          10 -> __gain = Gain.obj().nullable().fromJson(reader, adapterContext)
          11 -> __pan = Pan.obj().nullable().fromJson(reader, adapterContext)
          12 -> __tilt = Tilt.obj().nullable().fromJson(reader, adapterContext)
          13 -> __roll = Roll.obj().nullable().fromJson(reader, adapterContext)
          14 -> __zoom = Zoom.obj().nullable().fromJson(reader, adapterContext)
          15 -> __exposure = Exposure.obj().nullable().fromJson(reader, adapterContext)
          16 -> __exposure_auto_enabled =
              Exposure_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          17 -> __iris = Iris.obj().nullable().fromJson(reader, adapterContext)
          18 -> __focus = Focus.obj().nullable().fromJson(reader, adapterContext)
          19 -> __focus_auto_enabled =
              Focus_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          20 -> __skin_enhancement =
              Skin_enhancement.obj().nullable().fromJson(reader, adapterContext)
          21 -> __wide_dynamic_range =
              Wide_dynamic_range.obj().nullable().fromJson(reader, adapterContext)
          22 -> __participant_count =
              Participant_count.obj().nullable().fromJson(reader, adapterContext)
          23 -> __onscreen_display =
              Onscreen_display.obj().nullable().fromJson(reader, adapterContext)
          24 -> __tracking_speed = Tracking_speed.obj().nullable().fromJson(reader, adapterContext)
          25 -> __tracking_mode = Tracking_mode.obj().nullable().fromJson(reader, adapterContext)
          26 -> __anti_flicker = Anti_flicker.obj().nullable().fromJson(reader, adapterContext)
          27 -> __frame_size = Frame_size.obj().nullable().fromJson(reader, adapterContext)
          28 -> __max_zoom = Max_zoom.obj().nullable().fromJson(reader, adapterContext)
          29 -> __camera_movement = Camera_movement.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Every member absent from the input is passed as null.
      return PushDevicePolicyCapabilitiesMutation.Video(
        brightness = __brightness,
        contrast = __contrast,
        hue = __hue,
        saturation = __saturation,
        sharpness = __sharpness,
        gamma = __gamma,
        color = __color,
        white_balance = __white_balance,
        white_balance_auto_enabled = __white_balance_auto_enabled,
        back_light_compensation = __back_light_compensation,
        gain = __gain,
        pan = __pan,
        tilt = __tilt,
        roll = __roll,
        zoom = __zoom,
        exposure = __exposure,
        exposure_auto_enabled = __exposure_auto_enabled,
        iris = __iris,
        focus = __focus,
        focus_auto_enabled = __focus_auto_enabled,
        skin_enhancement = __skin_enhancement,
        wide_dynamic_range = __wide_dynamic_range,
        participant_count = __participant_count,
        onscreen_display = __onscreen_display,
        tracking_speed = __tracking_speed,
        tracking_mode = __tracking_mode,
        anti_flicker = __anti_flicker,
        frame_size = __frame_size,
        max_zoom = __max_zoom,
        camera_movement = __camera_movement
      )
    }

    /**
     * Writes all 30 members in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Video,
      adapterContext: CompositeAdapterContext,
    ) {
      // Each name is followed by one object or null, in RESPONSE_NAMES order.
      writer.name("brightness")
      Brightness.obj().nullable().toJson(writer, value.brightness, adapterContext)
      writer.name("contrast")
      Contrast.obj().nullable().toJson(writer, value.contrast, adapterContext)
      writer.name("hue")
      Hue.obj().nullable().toJson(writer, value.hue, adapterContext)
      writer.name("saturation")
      Saturation.obj().nullable().toJson(writer, value.saturation, adapterContext)
      writer.name("sharpness")
      Sharpness.obj().nullable().toJson(writer, value.sharpness, adapterContext)
      writer.name("gamma")
      Gamma.obj().nullable().toJson(writer, value.gamma, adapterContext)
      writer.name("color")
      Color.obj().nullable().toJson(writer, value.color, adapterContext)
      writer.name("white_balance")
      White_balance.obj().nullable().toJson(writer, value.white_balance, adapterContext)
      writer.name("white_balance_auto_enabled")
      White_balance_auto_enabled.obj().nullable().toJson(writer,
          value.white_balance_auto_enabled, adapterContext)
      writer.name("back_light_compensation")
      Back_light_compensation.obj().nullable().toJson(writer, value.back_light_compensation,
          adapterContext)
      writer.name("gain")
      Gain.obj().nullable().toJson(writer, value.gain, adapterContext)
      writer.name("pan")
      Pan.obj().nullable().toJson(writer, value.pan, adapterContext)
      writer.name("tilt")
      Tilt.obj().nullable().toJson(writer, value.tilt, adapterContext)
      writer.name("roll")
      Roll.obj().nullable().toJson(writer, value.roll, adapterContext)
      writer.name("zoom")
      Zoom.obj().nullable().toJson(writer, value.zoom, adapterContext)
      writer.name("exposure")
      Exposure.obj().nullable().toJson(writer, value.exposure, adapterContext)
      writer.name("exposure_auto_enabled")
      Exposure_auto_enabled.obj().nullable().toJson(writer, value.exposure_auto_enabled,
          adapterContext)
      writer.name("iris")
      Iris.obj().nullable().toJson(writer, value.iris, adapterContext)
      writer.name("focus")
      Focus.obj().nullable().toJson(writer, value.focus, adapterContext)
      writer.name("focus_auto_enabled")
      Focus_auto_enabled.obj().nullable().toJson(writer, value.focus_auto_enabled, adapterContext)
      writer.name("skin_enhancement")
      Skin_enhancement.obj().nullable().toJson(writer, value.skin_enhancement, adapterContext)
      writer.name("wide_dynamic_range")
      Wide_dynamic_range.obj().nullable().toJson(writer, value.wide_dynamic_range, adapterContext)
      writer.name("participant_count")
      Participant_count.obj().nullable().toJson(writer, value.participant_count, adapterContext)
      writer.name("onscreen_display")
      Onscreen_display.obj().nullable().toJson(writer, value.onscreen_display, adapterContext)
      writer.name("tracking_speed")
      Tracking_speed.obj().nullable().toJson(writer, value.tracking_speed, adapterContext)
      writer.name("tracking_mode")
      Tracking_mode.obj().nullable().toJson(writer, value.tracking_mode, adapterContext)
      writer.name("anti_flicker")
      Anti_flicker.obj().nullable().toJson(writer, value.anti_flicker, adapterContext)
      writer.name("frame_size")
      Frame_size.obj().nullable().toJson(writer, value.frame_size, adapterContext)
      writer.name("max_zoom")
      Max_zoom.obj().nullable().toJson(writer, value.max_zoom, adapterContext)
      writer.name("camera_movement")
      Camera_movement.obj().nullable().toJson(writer, value.camera_movement, adapterContext)
    }
  }

  /**
   * Audio index 6, under the key "volume_alerts".
   */
  object Volume_alerts : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Volume_alerts> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Volume_alerts {
      var value: String? = null
      // The labeled loop ends at the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null when "value" is missing.
      return PushDevicePolicyCapabilitiesMutation.Volume_alerts(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Volume_alerts,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Audio index 10, under the key "volume_level_indicators".
   */
  object Volume_level_indicators : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Volume_level_indicators> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Volume_level_indicators {
      var value: String? = null
      // Reads the single field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"on"} gives value "on".
      return PushDevicePolicyCapabilitiesMutation.Volume_level_indicators(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Volume_level_indicators,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Call_control index 41, under the key "wearing_preference".
   */
  object Wearing_preference : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wearing_preference> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wearing_preference {
      var value: String? = null
      // Same one-field loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Kept as text.
      return PushDevicePolicyCapabilitiesMutation.Wearing_preference(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Wearing_preference,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Nullable string output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 7, under the key "white_balance".
   */
  object White_balance : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.White_balance> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.White_balance {
      var value: String? = null
      // Exits on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null for {}.
      return PushDevicePolicyCapabilitiesMutation.White_balance(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.White_balance,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 8, under the key "white_balance_auto_enabled"; its value is a nullable Boolean.
   */
  object White_balance_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled {
      // Boolean? distinguishes an unknown flag from false.
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON boolean or null.
          0 -> value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes a boolean literal or null.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Video index 21, under the key "wide_dynamic_range".
   */
  object Wide_dynamic_range : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range {
      var value: String? = null
      // Reads "value" if present.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Null when absent.
      return PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the pair.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads and writes the wireless group of six optional settings objects, all holding nullable
   * strings.
   */
  object Wireless : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wireless> {
    /**
     * bluetooth is 0 and exclusive_connection is 5.
     */
    val RESPONSE_NAMES = listOf("bluetooth", "clear_trusted_devices",
        "connection_indication", "bluetooth_streaming", "secure_bluetooth", "exclusive_connection")

    /**
     * Collects the six members and builds the model after leaving the labeled loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wireless {
      var bluetooth: PushDevicePolicyCapabilitiesMutation.Bluetooth? = null
      var clear_trusted_devices: PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices? = null
      var connection_indication: PushDevicePolicyCapabilitiesMutation.Connection_indication? =
          null
      var bluetooth_streaming: PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming? = null
      var secure_bluetooth: PushDevicePolicyCapabilitiesMutation.Secure_bluetooth? = null
      var exclusive_connection: PushDevicePolicyCapabilitiesMutation.Exclusive_connection? = null
      // The break in the else branch targets this labeled loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bluetooth = Bluetooth.obj().nullable().fromJson(reader,
              adapterContext)
          1 -> clear_trusted_devices = Clear_trusted_devices.obj().nullable().fromJson(reader,
              adapterContext)
          2 -> connection_indication = Connection_indication.obj().nullable().fromJson(reader,
              adapterContext)
          3 -> bluetooth_streaming = Bluetooth_streaming.obj().nullable().fromJson(reader,
              adapterContext)
          4 -> secure_bluetooth = Secure_bluetooth.obj().nullable().fromJson(reader,
              adapterContext)
          5 -> exclusive_connection = Exclusive_connection.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      // Example: {"bluetooth":{"value":"on"}} gives bluetooth with value "on" and null for the
      // other five members.
      return PushDevicePolicyCapabilitiesMutation.Wireless(
        bluetooth = bluetooth,
        clear_trusted_devices = clear_trusted_devices,
        connection_indication = connection_indication,
        bluetooth_streaming = bluetooth_streaming,
        secure_bluetooth = secure_bluetooth,
        exclusive_connection = exclusive_connection
      )
    }

    /**
     * Writes the six members in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Wireless,
      adapterContext: CompositeAdapterContext,
    ) {
      // One value follows each name, from the wrapped adapter.
      writer.name("bluetooth")
      Bluetooth.obj().nullable().toJson(writer,
          value.bluetooth, adapterContext)
      writer.name("clear_trusted_devices")
      Clear_trusted_devices.obj().nullable().toJson(writer,
          value.clear_trusted_devices, adapterContext)
      writer.name("connection_indication")
      Connection_indication.obj().nullable().toJson(writer,
          value.connection_indication, adapterContext)
      writer.name("bluetooth_streaming")
      Bluetooth_streaming.obj().nullable().toJson(writer,
          value.bluetooth_streaming, adapterContext)
      writer.name("secure_bluetooth")
      Secure_bluetooth.obj().nullable().toJson(writer, value.secure_bluetooth,
          adapterContext)
      writer.name("exclusive_connection")
      Exclusive_connection.obj().nullable().toJson(writer,
          value.exclusive_connection, adapterContext)
    }
  }

  /**
   * Video index 14, under the key "zoom".
   */
  object Zoom : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Zoom> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Zoom {
      var value: String? = null
      // Stops on the first result other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Example: {"value":"2x"} gives value "2x", kept as text.
      return PushDevicePolicyCapabilitiesMutation.Zoom(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Zoom,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // Writes the string or null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

// Response adapters for the nested setting types; the single-setting adapters read and write
// one nullable "value" field.
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {

  /**
   * Reads and writes a setting object that holds one nullable string field named "value". The
   * other single-setting adapters below follow the same shape.
   */
  object Second_incoming_call : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Second_incoming_call> {
    /**
     * selectName returns the position of the matched name in this list, so 0 in fromJson means
     * "value". Reordering or adding names here shifts those indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")


    /**
     * The reader must already be inside the object, because no beginObject or endObject is called
     * here. adapterContext is not used.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Second_incoming_call {
      var _value: String? = null

      // Any result other than 0 ends the read. If "value" never appears, the field stays null; if
      // it appears twice, the later one overwrites the earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null value rather than an error. A plain string needs no custom
          // scalar mapping, so the empty adapter set is enough.
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Second_incoming_call(
        value = _value
      )
    }

    /**
     * Writes only the field itself, so the caller has to open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Second_incoming_call,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // A null value is still written as an explicit JSON null, so the "value" key is always
      // present in the output.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Secure_bluetooth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Secure_bluetooth> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Secure_bluetooth {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Sensor_settings_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sensor_settings_enabled {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Sharpness : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sharpness> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sharpness {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Sidetone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Sidetone> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Sidetone {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Skin_enhancement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Skin_enhancement> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Skin_enhancement {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Smart_audio_transfer : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Stereo : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Stereo> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Stereo {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Streaming_audio : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Streaming_audio> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Streaming_audio {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Tilt : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tilt> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tilt {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Tone_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tone_control> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tone_control {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Tracking_mode : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tracking_mode> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tracking_mode {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Tracking_speed : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Tracking_speed> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Tracking_speed {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field, null handling and loop exit rule as Second_incoming_call.
   */
  object Treble : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Treble> {
    val RESPONSE_NAMES: List<String> = listOf("value")


    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Treble {
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Video : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Video> {
    /**
     * A name's position here is the index selectName returns, so "brightness" is 0 and
     * "camera_movement" is 29. Any reading code must match on those positions, and inserting a
     * name renumbers every later one.
     */
    val RESPONSE_NAMES: List<String> = listOf("brightness", "contrast", "hue",
        "saturation", "sharpness", "gamma", "color", "white_balance",
        "white_balance_auto_enabled", "back_light_compensation", "gain", "pan", "tilt", "roll",
        "zoom", "exposure", "exposure_auto_enabled", "iris", "focus", "focus_auto_enabled",
        "skin_enhancement", "wide_dynamic_range", "participant_count", "onscreen_display",
        "tracking_speed", "tracking_mode", "anti_flicker", "frame_size", "max_zoom",
        "camera_movement")

  }
}

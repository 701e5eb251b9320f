package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * Adapters that turn the PushDevicePolicyCapabilities mutation response to and from JSON, one
 * nested object per selection type. None of them opens or closes the JSON object itself. Callers
 * wrap them with obj(), as the nested calls in this file do.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {

  object PushDevicePolicyCapabilities : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities> {
    /**
     * selectName returns an index into this list, and the when branches below depend on it.
     * Reordering these names without renumbering the branches would store each value in the wrong
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("deviceId", "capabilities")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities {
      var _deviceId: String? = null
      var _capabilities: PushDevicePolicyCapabilitiesMutation.Capabilities? = null

      // Reads keys until selectName gives an index outside RESPONSE_NAMES. If a key appears twice,
      // the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deviceId is nullable. A JSON null and a missing key both leave it null.
          0 -> _deviceId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The same adapterContext is passed down so nested objects are read under the same
          // settings as this one.
          1 -> _capabilities = Capabilities.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // capabilities is required. If the key never appeared, the !! below throws
      // NullPointerException instead of building a partial object.
      return PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities(
          deviceId = _deviceId,
          capabilities = _capabilities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities,
      adapterContext: CompositeAdapterContext
    ) {
      // Both keys are always written, so a null deviceId is written as JSON null rather than left
      // out. Key names must match RESPONSE_NAMES so the output can be read back by fromJson.
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
      writer.name("capabilities")
      Capabilities.obj().toJson(writer, value.capabilities, adapterContext)
    }
  }

  /**
   * Wrapper around a single nullable string "value". The adapters below follow the same pattern. A
   * missing or null "value" gives an object whose value is null, and reading never fails on it.
   */
  object Over_air_subscription : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Over_air_subscription> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Over_air_subscription {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar mapping, hence CustomScalarAdapters.Empty.
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      // Writes null as JSON null, so a round trip keeps the key present.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Pan : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Pan> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Pan {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Participant_count : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Participant_count> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Participant_count {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Groups five optional sections. Each one may be absent or null without failing the read.
   */
  object Poly : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Poly> {
    /**
     * Index order here drives the when branches in fromJson. For example, "video" is index 2, so
     * branch 2 must assign _video.
     */
    val RESPONSE_NAMES: List<String> = listOf("audio", "call_control", "video", "wireless",
        "general")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Poly {
      var _audio: PushDevicePolicyCapabilitiesMutation.Audio? = null
      var _call_control: PushDevicePolicyCapabilitiesMutation.Call_control? = null
      var _video: PushDevicePolicyCapabilitiesMutation.Video? = null
      var _wireless: PushDevicePolicyCapabilitiesMutation.Wireless? = null
      var _general: PushDevicePolicyCapabilitiesMutation.General? = null

      // Any section that never appears stays null. nullable() also accepts an explicit JSON null
      // for a section.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _audio = Audio.obj().nullable().fromJson(reader, adapterContext)
          1 -> _call_control = Call_control.obj().nullable().fromJson(reader, adapterContext)
          2 -> _video = Video.obj().nullable().fromJson(reader, adapterContext)
          3 -> _wireless = Wireless.obj().nullable().fromJson(reader, adapterContext)
          4 -> _general = General.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Poly(
          audio = _audio,
          call_control = _call_control,
          video = _video,
          wireless = _wireless,
          general = _general
      )
    }

    /**
     * All five keys are written every time, with JSON null for absent sections. The output
     * therefore always has the same shape whatever was read.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: PushDevicePolicyCapabilitiesMutation.Poly,
      adapterContext: CompositeAdapterContext
    ) {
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

  object Range : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Range> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Range {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Restore_defaults : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Restore_defaults> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Restore_defaults {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Ring_vibration : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Ring_vibration> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Ring_vibration {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Rocket_button : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Rocket_button> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Rocket_button {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Roll : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Roll> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Roll {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Saturation : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Saturation> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Saturation {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

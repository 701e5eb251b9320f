package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

// Response adapters for single-value fields of the push device policy capabilities
// mutation, which read and write each field's "value" entry as a nullable string.
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  object Acoustic_fence : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Acoustic_fence> {
    /**
     * Field names this adapter matches; selectName reports a match by its index in this list, so
     * the branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Acoustic_fence {
      // Stays null when the response has no "value" entry, so a missing field and an explicit JSON
      // null give the same object.
      var value: String? = null
      // Keeps reading names until selectName returns anything other than 0, which ends the field
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of "value" in RESPONSE_NAMES. If the key appears twice, the
          // later value replaces the earlier one.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Acoustic_fence(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Acoustic_fence,
      adapterContext: CompositeAdapterContext,
    ) {
      // Writes only this field's name and value, with no object braces. The key is always written,
      // as JSON null when value.value is null.
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same read and write rules as Acoustic_fence: a missing or null "value" reads as null, a
   * repeated key keeps its last value, and toJson always writes the key.
   */
  object Active_call_audio :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Active_call_audio> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Active_call_audio {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Active_call_audio(
        value = value
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Active_call_audio,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same rules as Acoustic_fence; the value stays a nullable string here and is not converted to a
   * number.
   */
  object Anc_timeout : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anc_timeout> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anc_timeout {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same rules as Acoustic_fence: a missing entry reads as null, and toJson always writes the
   * "value" key.
   */
  object Answer_voice_prompt :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same rules as Acoustic_fence: a missing entry reads as null, and toJson always writes the
   * "value" key.
   */
  object Answering_call_alert :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Answering_call_alert> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Answering_call_alert {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same rules as Acoustic_fence: a missing entry reads as null, and toJson always writes the
   * "value" key.
   */
  object Anti_flicker : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anti_flicker> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anti_flicker {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same rules as Acoustic_fence: a missing entry reads as null, and toJson always writes the
   * "value" key.
   */
  object Anti_startle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Anti_startle> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Anti_startle {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

}

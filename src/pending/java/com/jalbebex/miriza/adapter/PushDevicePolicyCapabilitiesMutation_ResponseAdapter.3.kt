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
 * Each nested object reads and writes one selection of the mutation response. Every field is
 * nullable, so an adapter never fails on a missing key; the field just stays null.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * The reader must already be inside the JSON object. This adapter neither opens nor closes it.
   */
  object Auto_answer : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_answer> {
    /**
     * The index of each name in this list is the branch number in fromJson. Reordering the list
     * without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_answer {
      var value: String? = null
      // The loop stops as soon as selectName returns anything other than an index into
      // RESPONSE_NAMES, which includes reaching the end of the object.
      while (true) {
        // If a key appears twice, each match reassigns the variable, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If "value" was never seen, this builds Auto_answer(value = null), the same result as an
      // explicit JSON null.
      return PushDevicePolicyCapabilitiesMutation.Auto_answer(
        value = value
      )
    }

    /**
     * This writes only the name/value pairs. The caller must have opened the object and must close
     * it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Auto_answer,
      adapterContext: CompositeAdapterContext
    ) {
      // The key is always written, even when value.value is null, so the output carries "value":
      // null rather than leaving the key out.
      writer.name("value")
      // Scalar fields use CustomScalarAdapters.Empty because a plain string needs no custom scalar
      // mapping.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Auto_answer_cradle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Auto_connect_mobile : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Auto_disconnect_cradle : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Auto_mute : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_mute> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_mute {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Auto_pause_music : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Auto_pause_music> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Auto_pause_music {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Back_light_compensation : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Back_light_compensation> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Back_light_compensation {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Bass is the only adapter here with two fields: a nested constraints object and a string value.
   */
  object Bass : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bass> {
    /**
     * Index 0 is "constraints" and index 1 is "value". These must stay aligned with the branches
     * in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>("constraints", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bass {
      var constraints: PushDevicePolicyCapabilitiesMutation.Constraints? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // adapterContext is passed down so that the nested Constraints object is read with the
          // same context. A JSON null gives a null constraints field instead of an error.
          0 -> constraints = Constraints.obj().nullable().fromJson(reader, adapterContext)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Either field can be null on its own. For example, {"value":"3"} yields Bass(constraints =
      // null, value = "3").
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
      // constraints is written before value. On the writing side this order only affects key order
      // in the output, not correctness of reading, since fromJson matches keys by name.
      writer.name("constraints")
      // The same nullable object adapter writes null for a missing constraints field, or a nested
      // object otherwise.
      Constraints.obj().nullable().toJson(writer, value.constraints, adapterContext)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Battery_charging : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_charging> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_charging {
      // Unlike the string-valued adapters, this field is a Boolean, so a JSON string here would
      // not read as a Boolean.
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Battery_level : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_level> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_level {
      // The battery level is read as a Double. A JSON integer such as 80 still arrives as 80.0.
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      // The writer emits this as a JSON number, so a level of 80.0 is written as a number, not a
      // string.
      Adapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Battery_status_alert : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Battery_status_alert> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Battery_status_alert {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Bluetooth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bluetooth> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bluetooth {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Bluetooth_streaming : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming> {
    val RESPONSE_NAMES = listOf<String>("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * This holds one adapter per nested type of PushDevicePolicyCapabilitiesMutation. Each adapter
 * reads and writes a single-field object of the form {"value": ...}. All of them share the same
 * loop, null handling and caller-managed object boundaries.
 */
class PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  object Desk_phone_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone> {
    /**
     * Positions in this list are the indexes that selectName returns and the when branches match.
     * Adding or reordering names means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    /**
     * The reader must already be inside the object, because no beginObject or endObject is called
     * here. The caller opens and closes it around this call.
     */
    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone {
      // This stays null when "value" is absent or JSON null, so an empty object {} becomes
      // Desk_phone_ringtone(value = null). If "value" appears twice, the later one overwrites the
      // first.
      var value_: String? = null

      while (true) {
        // selectName returns the position of the field name in RESPONSE_NAMES. Only 0 ("value") is
        // stored, and any other result ends the loop, so reading stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // CustomScalarAdapters.Empty is enough here because String is a built-in scalar and
          // needs no custom adapter. adapterContext is not used in this method.
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone(
        value = value_,
      )
    }

    /**
     * This writes only the "value" entry, with no beginObject or endObject. The caller must open
     * the object before this call and close it after.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // The nullable adapter writes a JSON null for a null value, so the "value" key is always
      // emitted. A round trip of {"value": null} gives the same JSON back.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone: the value is a nullable String, is null when
   * absent, and the caller opens and closes the object.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Exposure : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Exposure> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Exposure {
      var value_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Exposure_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled {
      // This field is Boolean, unlike the String fields in most sibling adapters. Its JSON must
      // therefore be true, false or null, not a quoted string.
      var value_: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses NullableBooleanAdapter to match the Boolean? type above. If the read and
          // write adapters were changed to String, the type of the model field would no longer
          // match.
          0 -> value_ = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      // This must stay the Boolean adapter so that toJson writes the same JSON type that fromJson
      // reads.
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Focus : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Focus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Focus {
      var value_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Focus_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled {
      // This is the second Boolean field in this file and follows the same rules as
      // Exposure_auto_enabled.
      var value_: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * This works the same way as Desk_phone_ringtone, with a nullable String value.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value_ = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

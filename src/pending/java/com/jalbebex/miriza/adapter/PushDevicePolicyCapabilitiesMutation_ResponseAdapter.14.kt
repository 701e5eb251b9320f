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
 * Each nested adapter reads and writes one field of the mutation's result; every field is
 * nullable, so a response missing a key still decodes, with that key as null.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {

  /**
   * Volume_level_indicators, Wearing_preference, White_balance, Wide_dynamic_range and Zoom follow
   * this same one-field string pattern.
   */
  object Volume_alerts : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Volume_alerts> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Volume_alerts {
      // Stays null when "value" is absent from the object.
      var value: String? = null
      // Reads keys until selectName returns no index from RESPONSE_NAMES, which ends the object
      // for this adapter.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "value" appears twice, the later occurrence overwrites the earlier one.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Built even if no key was read, giving an object whose value is null.
      return PushDevicePolicyCapabilitiesMutation.Volume_alerts(
        value = value
      )
    }

    /**
     * Writes only the field name and value; there is no beginObject or endObject here, so the
     * caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Volume_alerts,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      // A null value is still written, as an explicit JSON null rather than an omitted key.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Volume_level_indicators : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Volume_level_indicators> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Volume_level_indicators {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Wearing_preference : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wearing_preference> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wearing_preference {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object White_balance : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.White_balance> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.White_balance {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * The only single-field adapter here whose value is a Boolean rather than a String.
   */
  object White_balance_auto_enabled : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the Boolean adapter, so this field is read as a JSON boolean or null, not as
          // text.
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Wide_dynamic_range : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Wireless : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Wireless> {
    /**
     * Index 0 is "bluetooth" through index 5 "exclusive_connection"; inserting or reordering a
     * name shifts every branch below.
     */
    val RESPONSE_NAMES = listOf("bluetooth", "clear_trusted_devices",
        "connection_indication", "bluetooth_streaming", "secure_bluetooth", "exclusive_connection")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Wireless {
      // All six start as null, so any sub-object missing from the response stays null in the
      // result.
      var bluetooth: PushDevicePolicyCapabilitiesMutation.Bluetooth? = null
      var clear_trusted_devices: PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices? = null
      var connection_indication: PushDevicePolicyCapabilitiesMutation.Connection_indication? =
          null
      var bluetooth_streaming: PushDevicePolicyCapabilitiesMutation.Bluetooth_streaming? = null
      var secure_bluetooth: PushDevicePolicyCapabilitiesMutation.Secure_bluetooth? = null
      var exclusive_connection: PushDevicePolicyCapabilitiesMutation.Exclusive_connection? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a whole nested JSON object and nullable() accepts a JSON null in its
          // place; adapterContext is forwarded so nested reads share it.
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
      return PushDevicePolicyCapabilitiesMutation.Wireless(
        bluetooth = bluetooth,
        clear_trusted_devices = clear_trusted_devices,
        connection_indication = connection_indication,
        bluetooth_streaming = bluetooth_streaming,
        secure_bluetooth = secure_bluetooth,
        exclusive_connection = exclusive_connection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Wireless,
      adapterContext: CompositeAdapterContext,
    ) {
      // Each name call must come right before its value; all six keys are always written, with
      // null for absent sub-objects.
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
   * Same single-string pattern as Volume_alerts.
   */
  object Zoom : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Zoom> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Zoom {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

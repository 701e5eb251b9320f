package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

// Response adapters for the General object and the single-value objects of the mutation's response.
public object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * Adapter for the General object, whose eight members are each a wrapper object holding a single
   * value.
   */
  public object General : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.General> {
    /**
     * Order matters: selectName returns the position of a name in this list, and the when branches
     * below are keyed by those positions.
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
     * Reads the fields of one General object in whatever order they arrive. A field that never
     * appears stays null, and a name that appears twice keeps the value read last.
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
      // Loops until selectName yields no further match, which the else branch turns into a break.
      while(true) {
        // Each branch number is the index of a name in RESPONSE_NAMES. Reordering or inserting a
        // name there without renumbering these branches hands that field to the wrong adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null Language instead of failing. obj() wraps the
          // composite adapter so it receives the field's nested object.
          0 ->
              __language = Language.obj().nullable().fromJson(reader, adapterContext)
          1 ->
              __is_online = Is_online.obj().nullable().fromJson(reader, adapterContext)
          2 ->
              __battery_level = Battery_level.obj().nullable().fromJson(reader,
              adapterContext)
          3 ->
              __battery_charging = Battery_charging.obj().nullable().fromJson(reader,
              adapterContext)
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
      // Every constructor argument may be null, so a response carrying none of these fields still
      // builds a General.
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
     * Writes all eight names every time, in the same order as RESPONSE_NAMES. An absent member is
     * written as an explicit null rather than having its key left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.General,
      adapterContext: CompositeAdapterContext
    ) {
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
   * Wraps one nullable string under the key "value". The adapters that follow, from
   * Hours_on_phone_per_day through Max_zoom, share this shape, except Is_online, which holds a
   * Boolean.
   */
  public object Hd_voice : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hd_voice> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    /**
     * An empty object, or one whose "value" is null, yields an Hd_voice with a null value.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hd_voice {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The scalar is a built-in string, so CustomScalarAdapters.Empty is passed and the
          // incoming adapterContext is not forwarded.
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Hd_voice(
        value = __value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Hd_voice,
      adapterContext: CompositeAdapterContext
    ) {
      // The key is written even when value is null, so the output is {"value": null} rather than
      // {}.
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Hours_on_phone_per_day :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hours_on_phone_per_day {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Hue : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Hue> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Hue {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Increase_qd_headset_volume :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Independent_volume_control :
      CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Independent_volume_control> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Independent_volume_control {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Iris : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Iris> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Iris {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Unlike its siblings, this wrapper carries a Boolean, so both directions use
   * NullableBooleanAdapter instead of the string adapter.
   */
  public object Is_online : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Is_online> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Is_online {
      var __value: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Language is the first member General reads and writes. Its adapter has the same single-string
   * shape as Hd_voice.
   */
  public object Language : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Language> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Language {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  public object Max_zoom : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Max_zoom> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Max_zoom {
      var __value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

}

package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

// Response adapters for the capability settings. Each adapter reads and writes a single "value"
// string.
@Suppress("NAME_SHADOWING")
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * The adapters below repeat this one field for field and differ only in the model type. A
   * parsing change made here has to be made in each of them.
   */
  object Mobile_phone_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone> {
    /**
     * Each index in this list is a branch number in fromJson, so "value" must stay at index 0.
     * Adding a name needs a matching branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Reads the fields of an object the reader has already entered. This method neither begins nor
     * ends that object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone {
      // Stays null when the key is absent or holds JSON null. If "value" appears twice, the later
      // one wins because each match reassigns it.
      var value: String? = null
      while(true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
        // names, which ends the loop. Unknown keys are ignored rather than failing the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // No custom scalar adapters are needed because the field is a plain nullable String.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An empty object {} still yields an instance, with value null.
      return PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone(
        value = value
      )
    }

    /**
     * Writes only the name/value pair. The enclosing object is not opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      // A null value is written as JSON null, not omitted, so "value" is present in every object
      // this writes.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" read and write as Mobile_phone_ringtone. Missing keys and nulls give a
   * null value here too.
   */
  object Mobile_phone_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Parses like Mobile_phone_ringtone. Unknown keys are skipped and an absent "value" leaves it
   * null.
   */
  object Mobile_voice_commands : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same shape as Mobile_phone_ringtone. "value" must remain index 0 of RESPONSE_NAMES for the
   * branch below.
   */
  object Mute_alert_type : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_alert_type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_alert_type {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_alert_type(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_alert_type, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Identical handling to Mobile_phone_ringtone. A repeated "value" key keeps the last occurrence.
   */
  object Mute_alerts : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_alerts> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_alerts {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_alerts(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_alerts, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single-field adapter as Mobile_phone_ringtone. Null is written explicitly rather than
   * dropped.
   */
  object Mute_off_alert : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_off_alert> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_off_alert {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_off_alert(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_off_alert, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Mirrors Mobile_phone_ringtone. The reader must already be inside the object when fromJson is
   * called.
   */
  object Mute_reminder_mode : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field as Mobile_phone_ringtone, kept as an unparsed String with no
   * conversion to a number or duration.
   */
  object Mute_reminder_timing : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field as Mobile_phone_ringtone, kept as a String with no numeric range
   * check.
   */
  object Mute_reminder_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Mirrors Mobile_phone_ringtone, so an empty object still produces an instance with a null
   * value.
   */
  object Noise_block_ai : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Noise_block_ai> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Noise_block_ai {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Noise_block_ai(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Noise_block_ai, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single "value" field as Mobile_phone_ringtone, passed through as a String without range
   * checks.
   */
  object Noise_exposure_limit : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Noise_exposure_limit, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same parsing and writing rules as Mobile_phone_ringtone.
   */
  object Notification_tones : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Notification_tones> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Notification_tones {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Notification_tones(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Notification_tones, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Same single-field adapter as Mobile_phone_ringtone. Unknown keys never cause a failure.
   */
  object Online_indicator : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Online_indicator> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Online_indicator {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Online_indicator(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Online_indicator, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Mirrors Mobile_phone_ringtone. toJson writes only the pair and leaves the object framing to
   * its caller.
   */
  object Onscreen_display : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Onscreen_display> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext) : PushDevicePolicyCapabilitiesMutation.Onscreen_display {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Onscreen_display(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Onscreen_display, adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

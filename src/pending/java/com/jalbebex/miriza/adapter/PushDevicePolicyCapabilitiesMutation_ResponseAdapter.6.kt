package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Call_control]
   */
  class Call_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_control> {
    /**
     * Reading a Call_control from JSON always throws IllegalStateException, so this adapter can
     * only write; any parse routed through it fails here.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_control {
      error("Dummy call_control response to make KMM compile properly")
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Call_control,
      adapterContext: CompositeAdapterContext
    ) {
      // Every key is written in a fixed order, even when its field is null, so a missing setting
      // appears as an explicit JSON null rather than being left out. No braces are written here,
      // so the caller must open and close the enclosing object around this call.
      writer.name("auto_mute")
      // Each name() must be followed by exactly one value write, or the writer's name/value
      // pairing breaks. _nullable writes JSON null for a null field without calling the nested
      // adapter, and _obj adds the nested object's braces.
      _nullable(_obj(Auto_mute)).toJson(writer, value.auto_mute, adapterContext)
      writer.name("second_incoming_call")
      _nullable(_obj(Second_incoming_call)).toJson(writer, value.second_incoming_call, adapterContext)
      writer.name("computer_volume")
      _nullable(_obj(Computer_volume)).toJson(writer, value.computer_volume, adapterContext)
      writer.name("desk_phone_volume")
      _nullable(_obj(Desk_phone_volume)).toJson(writer, value.desk_phone_volume, adapterContext)
      writer.name("mobile_phone_volume")
      _nullable(_obj(Mobile_phone_volume)).toJson(writer, value.mobile_phone_volume, adapterContext)
      writer.name("computer_ringtone")
      _nullable(_obj(Computer_ringtone)).toJson(writer, value.computer_ringtone, adapterContext)
      writer.name("desk_phone_ringtone")
      _nullable(_obj(Desk_phone_ringtone)).toJson(writer, value.desk_phone_ringtone, adapterContext)
      writer.name("mobile_phone_ringtone")
      _nullable(_obj(Mobile_phone_ringtone)).toJson(writer, value.mobile_phone_ringtone, adapterContext)
      writer.name("default_ringtone")
      _nullable(_obj(Default_ringtone)).toJson(writer, value.default_ringtone, adapterContext)
      writer.name("auto_answer")
      _nullable(_obj(Auto_answer)).toJson(writer, value.auto_answer, adapterContext)
      writer.name("smart_audio_transfer")
      _nullable(_obj(Smart_audio_transfer)).toJson(writer, value.smart_audio_transfer, adapterContext)
      writer.name("call_button_lock")
      _nullable(_obj(Call_button_lock)).toJson(writer, value.call_button_lock, adapterContext)
      writer.name("active_call_audio")
      _nullable(_obj(Active_call_audio)).toJson(writer, value.active_call_audio, adapterContext)
      writer.name("auto_answer_cradle")
      _nullable(_obj(Auto_answer_cradle)).toJson(writer, value.auto_answer_cradle, adapterContext)
      writer.name("auto_connect_mobile")
      _nullable(_obj(Auto_connect_mobile)).toJson(writer, value.auto_connect_mobile, adapterContext)
      writer.name("auto_disconnect_cradle")
      _nullable(_obj(Auto_disconnect_cradle)).toJson(writer, value.auto_disconnect_cradle, adapterContext)
      writer.name("default_phone_line")
      _nullable(_obj(Default_phone_line)).toJson(writer, value.default_phone_line, adapterContext)
      writer.name("mobile_voice_commands")
      _nullable(_obj(Mobile_voice_commands)).toJson(writer, value.mobile_voice_commands, adapterContext)
      writer.name("call_announcement")
      _nullable(_obj(Call_announcement)).toJson(writer, value.call_announcement, adapterContext)
      writer.name("answer_voice_prompt")
      _nullable(_obj(Answer_voice_prompt)).toJson(writer, value.answer_voice_prompt, adapterContext)
      writer.name("answering_call_alert")
      _nullable(_obj(Answering_call_alert)).toJson(writer, value.answering_call_alert, adapterContext)
      writer.name("mute_off_alert")
      _nullable(_obj(Mute_off_alert)).toJson(writer, value.mute_off_alert, adapterContext)
      writer.name("mute_reminder_timing")
      _nullable(_obj(Mute_reminder_timing)).toJson(writer, value.mute_reminder_timing, adapterContext)
      writer.name("mute_reminder_volume")
      _nullable(_obj(Mute_reminder_volume)).toJson(writer, value.mute_reminder_volume, adapterContext)
      writer.name("mute_alert_type")
      _nullable(_obj(Mute_alert_type)).toJson(writer, value.mute_alert_type, adapterContext)
      writer.name("audio_prompt_volume")
      _nullable(_obj(Audio_prompt_volume)).toJson(writer, value.audio_prompt_volume, adapterContext)
      writer.name("caller_id")
      _nullable(_obj(Caller_id)).toJson(writer, value.caller_id, adapterContext)
      writer.name("audio_channel_tone")
      _nullable(_obj(Audio_channel_tone)).toJson(writer, value.audio_channel_tone, adapterContext)
      writer.name("mute_reminder_mode")
      _nullable(_obj(Mute_reminder_mode)).toJson(writer, value.mute_reminder_mode, adapterContext)
      writer.name("mute_alerts")
      _nullable(_obj(Mute_alerts)).toJson(writer, value.mute_alerts, adapterContext)
      writer.name("over_air_subscription")
      _nullable(_obj(Over_air_subscription)).toJson(writer, value.over_air_subscription, adapterContext)
      writer.name("range")
      _nullable(_obj(Range)).toJson(writer, value.range, adapterContext)
      writer.name("computer_audio_bandwidth")
      _nullable(_obj(Computer_audio_bandwidth)).toJson(writer, value.computer_audio_bandwidth, adapterContext)
      writer.name("desk_phone_audio_bandwidth")
      _nullable(_obj(Desk_phone_audio_bandwidth)).toJson(writer, value.desk_phone_audio_bandwidth, adapterContext)
      writer.name("hd_voice")
      _nullable(_obj(Hd_voice)).toJson(writer, value.hd_voice, adapterContext)
      writer.name("increase_qd_headset_volume")
      _nullable(_obj(Increase_qd_headset_volume)).toJson(writer, value.increase_qd_headset_volume, adapterContext)
      writer.name("close_conversation_limiting")
      _nullable(_obj(Close_conversation_limiting)).toJson(writer, value.close_conversation_limiting, adapterContext)
      writer.name("sidetone")
      _nullable(_obj(Sidetone)).toJson(writer, value.sidetone, adapterContext)
      writer.name("notification_tones")
      _nullable(_obj(Notification_tones)).toJson(writer, value.notification_tones, adapterContext)
      writer.name("ring_vibration")
      _nullable(_obj(Ring_vibration)).toJson(writer, value.ring_vibration, adapterContext)
      writer.name("online_indicator")
      _nullable(_obj(Online_indicator)).toJson(writer, value.online_indicator, adapterContext)
      writer.name("wearing_preference")
      _nullable(_obj(Wearing_preference)).toJson(writer, value.wearing_preference, adapterContext)
      writer.name("audio_sensing")
      _nullable(_obj(Audio_sensing)).toJson(writer, value.audio_sensing, adapterContext)
      writer.name("dialtone")
      _nullable(_obj(Dialtone)).toJson(writer, value.dialtone, adapterContext)
      writer.name("rocket_button")
      _nullable(_obj(Rocket_button)).toJson(writer, value.rocket_button, adapterContext)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Caller_id]
   */
  object Caller_id : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Caller_id> {
    /**
     * The position in this list is the index selectName returns, and fromJson's when matches on
     * it; adding a field needs both a name here and a branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Caller_id {
      // Starts null, so an absent "value" key gives the same result as an explicit JSON null.
      var value: String? = null
      // Loops until selectName returns anything other than 0; if "value" appears more than once,
      // the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain String needs no custom scalar handling, so the empty scalar registry is enough
          // here.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return PushDevicePolicyCapabilitiesMutation.Caller_id(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Caller_id,
      adapterContext: CompositeAdapterContext
    ) {
      // Always written, as JSON null when the field is null, so the key is never omitted.
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Camera_movement]
   */
  object Camera_movement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Camera_movement> {
    /**
     * Same single-field layout as Caller_id: index 0 is "value", and any other result ends the
     * read.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Camera_movement {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Capabilities]
   */
  object Capabilities : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Capabilities> {
    /**
     * Only "com" is recognised; any other result from selectName ends the read with com still
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("com")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Capabilities {
      var com: PushDevicePolicyCapabilitiesMutation.Com? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // adapterContext is passed down unchanged so the nested Com read shares it; the string
          // fields elsewhere use the empty scalar registry instead.
          0 -> com = _nullable(_obj(Com)).fromJson(reader, adapterContext)
          else -> break
        }
      }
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
      // Writes "com": null when com is absent, so the key is always present.
      _nullable(_obj(Com)).toJson(writer, value.com, adapterContext)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Charge_vibration]
   */
  object Charge_vibration : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Charge_vibration> {
    /**
     * Same single-field layout as Caller_id; a missing or null "value" gives a Charge_vibration
     * with value null.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Charge_vibration {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @see [PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices]
   */
  object Clear_trusted_devices : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices> {
    /**
     * Same single-field layout as Caller_id; a missing or null "value" gives a
     * Clear_trusted_devices with value null.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Clear_trusted_devices {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
}

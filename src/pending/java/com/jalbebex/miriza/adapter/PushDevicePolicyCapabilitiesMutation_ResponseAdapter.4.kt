package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * Adapters that read and write the nested objects of the PushDevicePolicyCapabilitiesMutation
 * response.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {

  object Brightness : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Brightness> {
    /**
     * selectName returns a position in this list, so the index 0 branch below depends on "value"
     * staying first.
     */
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Brightness {
      var value: String? = null

      // Any selectName result other than 0 ends the read. A missing "value" leaves the field null
      // rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain String needs no custom scalar mapping, so the empty adapter set is passed in
          // place of adapterContext.
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return PushDevicePolicyCapabilitiesMutation.Brightness(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Brightness, adapterContext: CompositeAdapterContext) {
      // The key is always written, and a null value goes out as JSON null. The name must match
      // RESPONSE_NAMES for a write and read round trip.
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Call_announcement : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_announcement> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_announcement {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return PushDevicePolicyCapabilitiesMutation.Call_announcement(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Call_announcement, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Call_button_lock : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_button_lock> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_button_lock {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return PushDevicePolicyCapabilitiesMutation.Call_button_lock(
          value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Call_button_lock, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Call_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_control> {
    /**
     * Order matters here. The index selectName returns is a position in this list, so inserting or
     * reordering names shifts every later index.
     */
    val RESPONSE_NAMES = listOf("auto_mute", "second_incoming_call", "computer_volume", "desk_phone_volume", "mobile_phone_volume",
        "computer_ringtone", "desk_phone_ringtone", "mobile_phone_ringtone", "default_ringtone", "auto_answer", "smart_audio_transfer",
        "call_button_lock", "active_call_audio", "auto_answer_cradle", "auto_connect_mobile", "auto_disconnect_cradle", "default_phone_line",
        "mobile_voice_commands", "call_announcement", "answer_voice_prompt", "answering_call_alert", "mute_off_alert", 
        "mute_reminder_timing", "mute_reminder_volume", "mute_alert_type", "audio_prompt_volume", "caller_id", "audio_channel_tone", "mute_reminder_mode",
        "mute_alerts", "over_air_subscription", "range", "computer_audio_bandwidth", "desk_phone_audio_bandwidth",
        "hd_voice", "increase_qd_headset_volume", "close_conversation_limiting", "sidetone", "notification_tones", "ring_vibration",
        "online_indicator", "wearing_preference", "audio_sensing", "dialtone", "rocket_button")
  }
}

package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * Groups the composite adapters that turn the JSON response of this mutation into its Kotlin model
 * types.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * Reads each named field of the response and builds the Call_control value from them.
   *
   * @see PushDevicePolicyCapabilitiesMutation.Call_control
   */
  class Call_control : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Call_control> {
    /**
     * Builds a Call_control by matching each field name against RESPONSE_NAMES and delegating its
     * value to the adapter for that nested type. The reader is left just after the last field of
     * this object. The adapterContext passed in is forwarded unchanged to every nested adapter.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Call_control {
      // Every field starts as null, so a field missing from the response leaves its capability
      // null in the result instead of failing the read. If a name appears twice, the later value
      // overwrites the earlier one.
      var auto_mute: PushDevicePolicyCapabilitiesMutation.Auto_mute? = null
      var second_incoming_call: PushDevicePolicyCapabilitiesMutation.Second_incoming_call? = null
      var computer_volume: PushDevicePolicyCapabilitiesMutation.Computer_volume? = null
      var desk_phone_volume: PushDevicePolicyCapabilitiesMutation.Desk_phone_volume? = null
      var mobile_phone_volume: PushDevicePolicyCapabilitiesMutation.Mobile_phone_volume? = null
      var computer_ringtone: PushDevicePolicyCapabilitiesMutation.Computer_ringtone? = null
      var desk_phone_ringtone: PushDevicePolicyCapabilitiesMutation.Desk_phone_ringtone? = null
      var mobile_phone_ringtone: PushDevicePolicyCapabilitiesMutation.Mobile_phone_ringtone? = null
      var default_ringtone: PushDevicePolicyCapabilitiesMutation.Default_ringtone? = null
      var auto_answer: PushDevicePolicyCapabilitiesMutation.Auto_answer? = null
      var smart_audio_transfer: PushDevicePolicyCapabilitiesMutation.Smart_audio_transfer? = null
      var call_button_lock: PushDevicePolicyCapabilitiesMutation.Call_button_lock? = null
      var active_call_audio: PushDevicePolicyCapabilitiesMutation.Active_call_audio? = null
      var auto_answer_cradle: PushDevicePolicyCapabilitiesMutation.Auto_answer_cradle? = null
      var auto_connect_mobile: PushDevicePolicyCapabilitiesMutation.Auto_connect_mobile? = null
      var auto_disconnect_cradle: PushDevicePolicyCapabilitiesMutation.Auto_disconnect_cradle? = null
      var default_phone_line: PushDevicePolicyCapabilitiesMutation.Default_phone_line? = null
      var mobile_voice_commands: PushDevicePolicyCapabilitiesMutation.Mobile_voice_commands? = null
      var call_announcement: PushDevicePolicyCapabilitiesMutation.Call_announcement? = null
      var answer_voice_prompt: PushDevicePolicyCapabilitiesMutation.Answer_voice_prompt? = null
      var answering_call_alert: PushDevicePolicyCapabilitiesMutation.Answering_call_alert? = null
      var mute_off_alert: PushDevicePolicyCapabilitiesMutation.Mute_off_alert? = null
      var mute_reminder_timing: PushDevicePolicyCapabilitiesMutation.Mute_reminder_timing? = null
      var mute_reminder_volume: PushDevicePolicyCapabilitiesMutation.Mute_reminder_volume? = null
      var mute_alert_type: PushDevicePolicyCapabilitiesMutation.Mute_alert_type? = null
      var audio_prompt_volume: PushDevicePolicyCapabilitiesMutation.Audio_prompt_volume? = null
      var caller_id: PushDevicePolicyCapabilitiesMutation.Caller_id? = null
      var audio_channel_tone: PushDevicePolicyCapabilitiesMutation.Audio_channel_tone? = null
      var mute_reminder_mode: PushDevicePolicyCapabilitiesMutation.Mute_reminder_mode? = null
      var mute_alerts: PushDevicePolicyCapabilitiesMutation.Mute_alerts? = null
      var over_air_subscription: PushDevicePolicyCapabilitiesMutation.Over_air_subscription? = null
      var range: PushDevicePolicyCapabilitiesMutation.Range? = null
      var computer_audio_bandwidth: PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth? = null
      var desk_phone_audio_bandwidth: PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth? = null
      var hd_voice: PushDevicePolicyCapabilitiesMutation.Hd_voice? = null
      var increase_qd_headset_volume: PushDevicePolicyCapabilitiesMutation.Increase_qd_headset_volume? = null
      var close_conversation_limiting: PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting? = null
      var sidetone: PushDevicePolicyCapabilitiesMutation.Sidetone? = null
      var notification_tones: PushDevicePolicyCapabilitiesMutation.Notification_tones? = null
      var ring_vibration: PushDevicePolicyCapabilitiesMutation.Ring_vibration? = null
      var online_indicator: PushDevicePolicyCapabilitiesMutation.Online_indicator? = null
      var wearing_preference: PushDevicePolicyCapabilitiesMutation.Wearing_preference? = null
      var audio_sensing: PushDevicePolicyCapabilitiesMutation.Audio_sensing? = null
      var dialtone: PushDevicePolicyCapabilitiesMutation.Dialtone? = null
      var rocket_button: PushDevicePolicyCapabilitiesMutation.Rocket_button? = null

      // The loop ends only through the else branch, which any result outside 0..44 reaches. This
      // method reads field names and values but never opens or closes the surrounding object
      // itself.
      while (true) {
        // selectName returns the position of the current field name within RESPONSE_NAMES, so each
        // branch number must equal that name's index in the list. Inserting, removing or
        // reordering a name without renumbering the branches would silently store one field's
        // value in another's variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj adapts the nested type's composite adapter, and _nullable turns an explicit JSON
          // null into a null property instead of handing it to that adapter.
          0 -> auto_mute = Auto_mute._obj()._nullable().fromJson(reader, adapterContext)
          1 -> second_incoming_call = Second_incoming_call._obj()._nullable().fromJson(reader, adapterContext)
          2 -> computer_volume = Computer_volume._obj()._nullable().fromJson(reader, adapterContext)
          3 -> desk_phone_volume = Desk_phone_volume._obj()._nullable().fromJson(reader, adapterContext)
          4 -> mobile_phone_volume = Mobile_phone_volume._obj()._nullable().fromJson(reader, adapterContext)
          5 -> computer_ringtone = Computer_ringtone._obj()._nullable().fromJson(reader, adapterContext)
          6 -> desk_phone_ringtone = Desk_phone_ringtone._obj()._nullable().fromJson(reader, adapterContext)
          7 -> mobile_phone_ringtone = Mobile_phone_ringtone._obj()._nullable().fromJson(reader, adapterContext)
          8 -> default_ringtone = Default_ringtone._obj()._nullable().fromJson(reader, adapterContext)
          9 -> auto_answer = Auto_answer._obj()._nullable().fromJson(reader, adapterContext)
          10 -> smart_audio_transfer = Smart_audio_transfer._obj()._nullable().fromJson(reader, adapterContext)
          11 -> call_button_lock = Call_button_lock._obj()._nullable().fromJson(reader, adapterContext)
          12 -> active_call_audio = Active_call_audio._obj()._nullable().fromJson(reader, adapterContext)
          13 -> auto_answer_cradle = Auto_answer_cradle._obj()._nullable().fromJson(reader, adapterContext)
          14 -> auto_connect_mobile = Auto_connect_mobile._obj()._nullable().fromJson(reader, adapterContext)
          15 -> auto_disconnect_cradle = Auto_disconnect_cradle._obj()._nullable().fromJson(reader, adapterContext)
          16 -> default_phone_line = Default_phone_line._obj()._nullable().fromJson(reader, adapterContext)
          17 -> mobile_voice_commands = Mobile_voice_commands._obj()._nullable().fromJson(reader, adapterContext)
          18 -> call_announcement = Call_announcement._obj()._nullable().fromJson(reader, adapterContext)
          19 -> answer_voice_prompt = Answer_voice_prompt._obj()._nullable().fromJson(reader, adapterContext)
          20 -> answering_call_alert = Answering_call_alert._obj()._nullable().fromJson(reader, adapterContext)
          21 -> mute_off_alert = Mute_off_alert._obj()._nullable().fromJson(reader, adapterContext)
          22 -> mute_reminder_timing = Mute_reminder_timing._obj()._nullable().fromJson(reader, adapterContext)
          23 -> mute_reminder_volume = Mute_reminder_volume._obj()._nullable().fromJson(reader, adapterContext)
          24 -> mute_alert_type = Mute_alert_type._obj()._nullable().fromJson(reader, adapterContext)
          25 -> audio_prompt_volume = Audio_prompt_volume._obj()._nullable().fromJson(reader, adapterContext)
          26 -> caller_id = Caller_id._obj()._nullable().fromJson(reader, adapterContext)
          27 -> audio_channel_tone = Audio_channel_tone._obj()._nullable().fromJson(reader, adapterContext)
          28 -> mute_reminder_mode = Mute_reminder_mode._obj()._nullable().fromJson(reader, adapterContext)
          29 -> mute_alerts = Mute_alerts._obj()._nullable().fromJson(reader, adapterContext)
          30 -> over_air_subscription = Over_air_subscription._obj()._nullable().fromJson(reader, adapterContext)
          31 -> range = Range._obj()._nullable().fromJson(reader, adapterContext)
          32 -> computer_audio_bandwidth = Computer_audio_bandwidth._obj()._nullable().fromJson(reader, adapterContext)
          33 -> desk_phone_audio_bandwidth = Desk_phone_audio_bandwidth._obj()._nullable().fromJson(reader, adapterContext)
          34 -> hd_voice = Hd_voice._obj()._nullable().fromJson(reader, adapterContext)
          35 -> increase_qd_headset_volume = Increase_qd_headset_volume._obj()._nullable().fromJson(reader, adapterContext)
          36 -> close_conversation_limiting = Close_conversation_limiting._obj()._nullable().fromJson(reader, adapterContext)
          37 -> sidetone = Sidetone._obj()._nullable().fromJson(reader, adapterContext)
          38 -> notification_tones = Notification_tones._obj()._nullable().fromJson(reader, adapterContext)
          39 -> ring_vibration = Ring_vibration._obj()._nullable().fromJson(reader, adapterContext)
          40 -> online_indicator = Online_indicator._obj()._nullable().fromJson(reader, adapterContext)
          41 -> wearing_preference = Wearing_preference._obj()._nullable().fromJson(reader, adapterContext)
          42 -> audio_sensing = Audio_sensing._obj()._nullable().fromJson(reader, adapterContext)
          43 -> dialtone = Dialtone._obj()._nullable().fromJson(reader, adapterContext)
          // This is the highest index, so RESPONSE_NAMES is expected to hold exactly 45 names in
          // this order. Adding a capability means adding a variable, a name at the matching index,
          // a branch here and a constructor argument below.
          44 -> rocket_button = Rocket_button._obj()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All 45 values go in by name, so the order of arguments here does not have to match the
      // branch numbering. Any field that was never read is passed as null.
      return PushDevicePolicyCapabilitiesMutation.Call_control(
        auto_mute = auto_mute,
        second_incoming_call = second_incoming_call,
        computer_volume = computer_volume,
        desk_phone_volume = desk_phone_volume,
        mobile_phone_volume = mobile_phone_volume,
        computer_ringtone = computer_ringtone,
        desk_phone_ringtone = desk_phone_ringtone,
        mobile_phone_ringtone = mobile_phone_ringtone,
        default_ringtone = default_ringtone,
        auto_answer = auto_answer,
        smart_audio_transfer = smart_audio_transfer,
        call_button_lock = call_button_lock,
        active_call_audio = active_call_audio,
        auto_answer_cradle = auto_answer_cradle,
        auto_connect_mobile = auto_connect_mobile,
        auto_disconnect_cradle = auto_disconnect_cradle,
        default_phone_line = default_phone_line,
        mobile_voice_commands = mobile_voice_commands,
        call_announcement = call_announcement,
        answer_voice_prompt = answer_voice_prompt,
        answering_call_alert = answering_call_alert,
        mute_off_alert = mute_off_alert,
        mute_reminder_timing = mute_reminder_timing,
        mute_reminder_volume = mute_reminder_volume,
        mute_alert_type = mute_alert_type,
        audio_prompt_volume = audio_prompt_volume,
        caller_id = caller_id,
        audio_channel_tone = audio_channel_tone,
        mute_reminder_mode = mute_reminder_mode,
        mute_alerts = mute_alerts,
        over_air_subscription = over_air_subscription,
        range = range,
        computer_audio_bandwidth = computer_audio_bandwidth,
        desk_phone_audio_bandwidth = desk_phone_audio_bandwidth,
        hd_voice = hd_voice,
        increase_qd_headset_volume = increase_qd_headset_volume,
        close_conversation_limiting = close_conversation_limiting,
        sidetone = sidetone,
        notification_tones = notification_tones,
        ring_vibration = ring_vibration,
        online_indicator = online_indicator,
        wearing_preference = wearing_preference,
        audio_sensing = audio_sensing,
        dialtone = dialtone,
        rocket_button = rocket_button
      )
    }

  }
}

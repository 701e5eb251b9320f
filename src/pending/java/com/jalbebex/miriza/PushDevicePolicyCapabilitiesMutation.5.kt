package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo Kotlin's Mutation interface binds this operation to its Data result type.
 */
class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  /**
   * The wrapper and its value are both nullable, so "no wrapper" and "wrapper with a null value"
   * are separate states. Reading a setting takes two null checks. Dialtone, Range and Sidetone
   * have the same shape.
   */
  data class Caller_id(
    val value: String?
  )

  data class Dialtone(
    val value: String?
  )

  data class Range(
    val value: String?
  )

  data class Sidetone(
    val value: String?
  )

  /**
   * Every field is nullable, so one instance can hold any subset of settings. Data class equality
   * compares all fields together.
   */
  data class Call_control(
    val auto_mute: Auto_mute?,
    val second_incoming_call: Second_incoming_call?,
    val computer_volume: Computer_volume?,
    val desk_phone_volume: Desk_phone_volume?,
    val mobile_phone_volume: Mobile_phone_volume?,
    val computer_ringtone: Computer_ringtone?,
    val desk_phone_ringtone: Desk_phone_ringtone?,
    val mobile_phone_ringtone: Mobile_phone_ringtone?,
    val default_ringtone: Default_ringtone?,
    val auto_answer: Auto_answer?,
    val smart_audio_transfer: Smart_audio_transfer?,
    val call_button_lock: Call_button_lock?,
    val active_call_audio: Active_call_audio?,
    val auto_answer_cradle: Auto_answer_cradle?,
    val auto_connect_mobile: Auto_connect_mobile?,
    val auto_disconnect_cradle: Auto_disconnect_cradle?,
    val default_phone_line: Default_phone_line?,
    val mobile_voice_commands: Mobile_voice_commands?,
    val call_announcement: Call_announcement?,
    val answer_voice_prompt: Answer_voice_prompt?,
    val answering_call_alert: Answering_call_alert?,
    val mute_off_alert: Mute_off_alert?,
    val mute_reminder_timing: Mute_reminder_timing?,
    val mute_reminder_volume: Mute_reminder_volume?,
    val mute_alert_type: Mute_alert_type?,
    val audio_prompt_volume: Audio_prompt_volume?,
    val caller_id: Caller_id?,
    val audio_channel_tone: Audio_channel_tone?,
    val mute_reminder_mode: Mute_reminder_mode?,
    val mute_alerts: Mute_alerts?,
    val over_air_subscription: Over_air_subscription?,
    val range: Range?,
    val computer_audio_bandwidth: Computer_audio_bandwidth?,
    val desk_phone_audio_bandwidth: Desk_phone_audio_bandwidth?,
    val hd_voice: Hd_voice?,
    val increase_qd_headset_volume: Increase_qd_headset_volume?,
    val close_conversation_limiting: Close_conversation_limiting?,
    val sidetone: Sidetone?,
    val notification_tones: Notification_tones?,
    val ring_vibration: Ring_vibration?,
    val online_indicator: Online_indicator?,
    val wearing_preference: Wearing_preference?,
    val audio_sensing: Audio_sensing?,
    val dialtone: Dialtone?,
    val rocket_button: Rocket_button?
  )
}

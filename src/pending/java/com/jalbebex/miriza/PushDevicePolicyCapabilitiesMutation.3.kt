package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo Mutation typed by its nested Data class; the nested classes model the shape of the
 * returned result.
 */
public class PushDevicePolicyCapabilitiesMutation() : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  public data class Caller_id(
    public val `value`: String?,
  )

  /**
   * A null options list and an empty one are distinct states, so readers must handle both.
   */
  public data class Constraints(
    public val options: List<String>?,
  )

  public data class Audio_quality(
    public val `value`: String?,
  )

  public data class Audio_sensing(
    public val `value`: String?,
  )

  public data class Auto_answer(
    public val `value`: String?,
  )

  public data class Auto_answer_cradle(
    public val `value`: String?,
  )

  public data class Auto_connect_mobile(
    public val `value`: String?,
  )

  public data class Auto_disconnect_cradle(
    public val `value`: String?,
  )

  public data class Auto_mute(
    public val `value`: String?,
  )

  public data class Auto_pause_music(
    public val `value`: String?,
  )

  public data class Back_light_compensation(
    public val `value`: String?,
  )

  /**
   * Unlike the single-value settings, Bass carries constraints alongside its value; either may be
   * null independently.
   */
  public data class Bass(
    public val constraints: Constraints?,
    public val `value`: String?,
  )

  public data class Battery_charging(
    public val `value`: Boolean?,
  )

  /**
   * Battery level is numeric rather than a string like most settings, and may be fractional.
   */
  public data class Battery_level(
    public val `value`: Double?,
  )

  public data class Battery_status_alert(
    public val `value`: String?,
  )

  public data class Bluetooth(
    public val `value`: String?,
  )

  public data class Bluetooth_streaming(
    public val `value`: String?,
  )

  public data class Brightness(
    public val `value`: String?,
  )

  public data class Call_announcement(
    public val `value`: String?,
  )

  public data class Call_button_lock(
    public val `value`: String?,
  )

  /**
   * Every setting property here is non-null, so each wrapper object must be present in the result;
   * only the value inside a wrapper may be null.
   */
  public data class Call_control(
    public val auto_mute: Auto_mute,
    public val second_incoming_call: Second_incoming_call,
    public val computer_volume: Computer_volume,
    public val desk_phone_volume: Desk_phone_volume,
    public val mobile_phone_volume: Mobile_phone_volume,
    public val computer_ringtone: Computer_ringtone,
    public val desk_phone_ringtone: Desk_phone_ringtone,
    public val mobile_phone_ringtone: Mobile_phone_ringtone,
    public val default_ringtone: Default_ringtone,
    public val auto_answer: Auto_answer,
    public val smart_audio_transfer: Smart_audio_transfer,
    public val call_button_lock: Call_button_lock,
    public val active_call_audio: Active_call_audio,
    public val auto_answer_cradle: Auto_answer_cradle,
    public val auto_connect_mobile: Auto_connect_mobile,
    public val auto_disconnect_cradle: Auto_disconnect_cradle,
    public val default_phone_line: Default_phone_line,
    public val mobile_voice_commands: Mobile_voice_commands,
    public val call_announcement: Call_announcement,
    public val answer_voice_prompt: Answer_voice_prompt,
    public val answering_call_alert: Answering_call_alert,
    public val mute_off_alert: Mute_off_alert,
    public val mute_reminder_timing: Mute_reminder_timing,
    public val mute_reminder_volume: Mute_reminder_volume,
    public val mute_alert_type: Mute_alert_type,
    public val audio_prompt_volume: Audio_prompt_volume,
    public val caller_id: Caller_id,
  )
}

/*
 * Builds the Apollo mutation that asks the server to push a device's policy capabilities, given
 * only a device id. The client calls serializeVariables to send the id, sends the document or the
 * fixed id, and then parses the reply through adapter() into PushDevicePolicyCapabilitiesData. The
 * document requests a value and locked pair for every setting, grouped under audio, call_control,
 * video, wireless and general. Among all of these, only bass also asks for constraints options.
 * The Auto* and similar value classes elsewhere match these leaf selections.
 */
package app.graphql

import app.adapter.PushDevicePolicyCapabilitiesDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation

/**
 * deviceId is the only variable; it maps to $deviceId, declared String! in the document, so it
 * must be a non-null string and no other variables are written.
 */
data class PushDevicePolicyCapabilitiesMutation(
    val deviceId: String,
) : Mutation<PushDevicePolicyCapabilitiesData> {
  // Response adapter
  override fun adapter(): Adapter<PushDevicePolicyCapabilitiesData> = PushDevicePolicyCapabilitiesDataAdapter.obj()

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must match $deviceId in the document and must come before its value. No object is
    // opened here, so the caller must already have begun the variables object.
    writer.name("deviceId")
    // StringAdapter writes deviceId as a JSON string value. For example, an id of abc gives the
    // pair "deviceId": "abc" inside the caller's object.
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
  }

  // Operation id
  override fun id(): String = "18dcfbbc55b4a0245cdf8afd807dc5aa1ea69900efd6d2181547cc64c6b14f4e"

  // GraphQL document
  override fun document(): String =
    "mutation PushDevicePolicyCapabilities(\$deviceId: String!) { pushDevicePolicyCapabilities(deviceId: \$deviceId) { deviceId capabilities { com { poly { audio { bass { constraints { options } value locked } g616 { value locked } stereo { value locked } treble { value locked } extended_range { value locked } auto_pause_music { value locked } volume_alerts { value locked } noise_exposure_limit { value locked } hours_on_phone_per_day { value locked } anti_startle { value locked } volume_level_indicators { value locked } audio_quality { value locked } streaming_audio { value locked } tone_control { value locked } anc_timeout { value locked } independent_volume_control { value locked } acoustic_fence { value locked } noise_block_ai { value locked } } call_control { auto_mute { value locked } second_incoming_call { value locked } computer_volume { value locked } desk_phone_volume { value locked } mobile_phone_volume { value locked } computer_ringtone { value locked } desk_phone_ringtone { value locked } mobile_phone_ringtone { value locked } default_ringtone { value locked } auto_answer { value locked } smart_audio_transfer { value locked } call_button_lock { value locked } active_call_audio { value locked } auto_answer_cradle { value locked } auto_connect_mobile { value locked } auto_disconnect_cradle { value locked } default_phone_line { value locked } mobile_voice_commands { value locked } call_announcement { value locked } answer_voice_prompt { value locked } answering_call_alert { value locked } mute_off_alert { value locked } mute_reminder_timing { value locked } mute_reminder_volume { value locked } mute_alert_type { value locked } audio_prompt_volume { value locked } caller_id { value locked } audio_channel_tone { value locked } mute_reminder_mode { value locked } mute_alerts { value locked } over_air_subscription { value locked } range { value locked } computer_audio_bandwidth { value locked } desk_phone_audio_bandwidth { value locked } hd_voice { value locked } increase_qd_headset_volume { value locked } close_conversation_limiting { value locked } sidetone { value locked } notification_tones { value locked } ring_vibration { value locked } online_indicator { value locked } wearing_preference { value locked } audio_sensing { value locked } dialtone { value locked } rocket_button { value locked } hold_reminder { value locked } } video { brightness { value locked } contrast { value locked } hue { value locked } saturation { value locked } sharpness { value locked } gamma { value locked } color { value locked } white_balance { value locked } white_balance_auto_enabled { value locked } back_light_compensation { value locked } gain { value locked } pan { value locked } tilt { value locked } roll { value locked } zoom { value locked } exposure { value locked } exposure_auto_enabled { value locked } iris { value locked } focus { value locked } focus_auto_enabled { value locked } skin_enhancement { value locked } wide_dynamic_range { value locked } participant_count { value locked } onscreen_display { value locked } tracking_speed { value locked } tracking_mode { value locked } anti_flicker { value locked } frame_size { value locked } max_zoom { value locked } camera_movement { value locked } } wireless { bluetooth { value locked } clear_trusted_devices { value locked } connection_indication { value locked } bluetooth_streaming { value locked } secure_bluetooth { value locked } exclusive_connection { value locked } } general { language { value locked } is_online { value locked } battery_level { value locked } battery_charging { value locked } sensor_settings_enabled { value locked } restore_defaults { value locked } charge_vibration { value locked } battery_status_alert { value locked } } } } } } }"

  /**
   * This must match the operation name in the document. The operation id returned by id() is a
   * fixed literal that does not follow edits to the document.
   */
  override fun name(): String = "PushDevicePolicyCapabilities"
}

/*
 * Sends a GraphQL mutation with a required device id and an optional product id, and models the
 * nested tree of device policy capability settings that comes back. Apollo Kotlin calls the
 * overrides: id(), document() and name() return the companion constants, serializeVariables hands
 * this instance to the variables adapter, and adapter() returns the response adapter that builds
 * Data. The response is nested as Data, then PushDevicePolicyCapabilities, Capabilities, Com and
 * Poly, which splits into Audio, Call_control, Video, Wireless and General groups. Each group
 * holds small leaf classes that each wrap one nullable value. The nested classes are immutable
 * holders with no behaviour and no shared state.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.PushDevicePolicyCapabilitiesMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.PushDevicePolicyCapabilitiesMutation_VariablesAdapter
import com.jalbebex.miriza.selections.PushDevicePolicyCapabilitiesMutationSelections
import java.io.IOException

/**
 * Leaving productId Absent omits the variable so the server takes productId as null, while
 * Optional.Present(null) sends an explicit null.
 */
data class PushDevicePolicyCapabilitiesMutation(
  val deviceId: String,
  val productId: Optional<String?> = Optional.Absent,
) : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  /**
   * Returns the companion's OPERATION_ID constant, so every instance reports the same id whatever
   * deviceId and productId it carries.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation text with $deviceId and $productId as placeholders; the actual
   * values never appear in this string and are written separately by serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared right after the mutation keyword in OPERATION_DOCUMENT; if
   * one of the two names changes, the other has to change with it.
   */
  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)

  /**
   * Passes this instance to the variables adapter, which reads deviceId and productId straight
   * from the properties of the instance.
   */
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    PushDevicePolicyCapabilitiesMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter as a CompositeAdapter that reads a JSON object. The
   * adapter therefore starts at the object under the response's data field and builds the Data
   * tree from there.
   */
  override fun adapter(): CompositeAdapter<Data> = PushDevicePolicyCapabilitiesMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the same selection tree as OPERATION_DOCUMENT in compiled form, rooted at a field named
   * data. The schema Mutation type is written fully qualified because the imported Apollo Mutation
   * interface already takes the short name in this file.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.jalbebex.miriza.type.Mutation.type
  )
  .selections(PushDevicePolicyCapabilitiesMutationSelections.__root)
  .build()

  /**
   * The root field is non-nullable, and implementing Mutation.Data lets this class be the type
   * argument of the Mutation interface above.
   */
  data class Data(
    val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities
  ) : Mutation.Data

  /**
   * deviceId here is nullable even though the input variable is String!, so callers should not
   * assume the echoed id is present. capabilities is non-null, while everything below it may be
   * null.
   */
  data class PushDevicePolicyCapabilities(
    val deviceId: String?,
    val capabilities: Capabilities,
  )

  data class Options(
    val acoustic_fence: Acoustic_fence?,
    val active_call_audio: Active_call_audio?,
    val anc_timeout: Anc_timeout?,
    val answer_voice_prompt: Answer_voice_prompt?,
    val answering_call_alert: Answering_call_alert?,
    val anti_flicker: Anti_flicker?,
    val anti_startle: Anti_startle?,
  )

  data class Acoustic_fence(
    val value: String?,
  )

  data class Active_call_audio(
    val value: String?,
  )

  data class Anc_timeout(
    val value: String?,
  )

  data class Answer_voice_prompt(
    val value: String?,
  )

  data class Answering_call_alert(
    val value: String?,
  )

  data class Anti_flicker(
    val value: String?,
  )

  data class Anti_startle(
    val value: String?,
  )

  companion object {
    /**
     * Declared const, so the compiler inlines its value wherever it is read; code that reads the
     * value is compiled with it and must be rebuilt if the value changes.
     */
    const val OPERATION_ID: String =
        "a23cb088d6f46a605e3fac36c8ced0e2e657cc51e8008c8f6ccf0a0e467b8054"

    /**
     * Read by name(), and must stay equal to the name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PushDevicePolicyCapabilities"

    /**
     * The ${'$'} form puts a literal dollar sign into the string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PushDevicePolicyCapabilities(${'$'}deviceId: String!, ${'$'}productId: String) { pushDevicePolicyCapabilities(deviceId: ${'$'}deviceId, productId: ${'$'}productId) { deviceId capabilities { com { poly { audio { bass { constraints { options } value } g616 { value } stereo { value } treble { value } extended_range { value } auto_pause_music { value } volume_alerts { value } noise_exposure_limit { value } hours_on_phone_per_day { value } anti_startle { value } volume_level_indicators { value } audio_quality { value } streaming_audio { value } tone_control { value } anc_timeout { value } independent_volume_control { value } acoustic_fence { value } noise_block_ai { value } } call_control { auto_mute { value } second_incoming_call { value } computer_volume { value } desk_phone_volume { value } mobile_phone_volume { value } computer_ringtone { value } desk_phone_ringtone { value } mobile_phone_ringtone { value } default_ringtone { value } auto_answer { value } smart_audio_transfer { value } call_button_lock { value } active_call_audio { value } auto_answer_cradle { value } auto_connect_mobile { value } auto_disconnect_cradle { value } default_phone_line { value } mobile_voice_commands { value } call_announcement { value } answer_voice_prompt { value } answering_call_alert { value } mute_off_alert { value } mute_reminder_timing { value } mute_reminder_volume { value } mute_alert_type { value } audio_prompt_volume { value } caller_id { value } audio_channel_tone { value } mute_reminder_mode { value } mute_alerts { value } over_air_subscription { value } range { value } computer_audio_bandwidth { value } desk_phone_audio_bandwidth { value } hd_voice { value } increase_qd_headset_volume { value } close_conversation_limiting { value } sidetone { value } notification_tones { value } ring_vibration { value } online_indicator { value } wearing_preference { value } audio_sensing { value } dialtone { value } rocket_button { value } } video { brightness { value } contrast { value } hue { value } saturation { value } sharpness { value } gamma { value } color { value } white_balance { value } white_balance_auto_enabled { value } back_light_compensation { value } gain { value } pan { value } tilt { value } roll { value } zoom { value } exposure { value } exposure_auto_enabled { value } iris { value } focus { value } focus_auto_enabled { value } skin_enhancement { value } wide_dynamic_range { value } participant_count { value } onscreen_display { value } tracking_speed { value } tracking_mode { value } anti_flicker { value } frame_size { value } max_zoom { value } camera_movement { value } } wireless { bluetooth { value } clear_trusted_devices { value } connection_indication { value } bluetooth_streaming { value } secure_bluetooth { value } exclusive_connection { value } } general { language { value } is_online { value } battery_level { value } battery_charging { value } sensor_settings_enabled { value } restore_defaults { value } charge_vibration { value } battery_status_alert { value } } } } } } }"
  }

  data class Audio_channel_tone(
    val value: String?,
  )

  data class Audio_prompt_volume(
    val value: String?,
  )

  data class G616(
    val value: String?,
  )

  data class Stereo(
    val value: String?,
  )

  data class Treble(
    val value: String?,
  )

  data class Tone_control(
    val value: String?,
  )

  data class Extended_range(
    val value: String?,
  )

  /**
   * Field order follows the audio selection in OPERATION_DOCUMENT. Every entry is nullable, so a
   * device that reports only some audio settings can still be represented. Only bass carries more
   * than a value.
   */
  data class Audio(
    val bass: Bass?,
    val g616: G616?,
    val stereo: Stereo?,
    val treble: Treble?,
    val extended_range: Extended_range?,
    val auto_pause_music: Auto_pause_music?,
    val volume_alerts: Volume_alerts?,
    val noise_exposure_limit: Noise_exposure_limit?,
    val hours_on_phone_per_day: Hours_on_phone_per_day?,
    val anti_startle: Anti_startle?,
    val volume_level_indicators: Volume_level_indicators?,
    val audio_quality: Audio_quality?,
    val streaming_audio: Streaming_audio?,
    val tone_control: Tone_control?,
    val anc_timeout: Anc_timeout?,
    val independent_volume_control: Independent_volume_control?,
    val acoustic_fence: Acoustic_fence?,
    val noise_block_ai: Noise_block_ai?,
  )

  /**
   * Backticks around value do not change the property name, and public is Kotlin's default
   * visibility. So these holders read exactly like the unmarked ones, for example callerId.value.
   */
  public data class Caller_id(
    public val `value`: String?,
  )

  /**
   * Both the list and its presence are nullable, so null means no options list was sent, while an
   * empty list means the server sent one with no entries. The document selects options only under
   * bass.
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
   * The only leaf in the document that selects a constraints block next to its value. A consumer
   * can read the allowed choices from constraints.options and the current choice from value.
   */
  public data class Bass(
    public val constraints: Constraints?,
    public val `value`: String?,
  )

  /**
   * Unlike most leaves, value is a Boolean here. The JSON for battery_charging must carry a
   * boolean, and changing this type also changes what the response adapter has to read.
   */
  public data class Battery_charging(
    public val `value`: Boolean?,
  )

  /**
   * Battery level is the single Double-valued leaf. A reported level such as 0.5 keeps its
   * fraction instead of arriving as text like the String leaves.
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

  // Call control settings of the pushed device policy capabilities; each entry may be absent.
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

  data class Dialtone(
    val value: String?
  )

  /**
   * A plain holder for the range entry under call_control. Despite its name it has no relation to
   * Kotlin's range types.
   */
  data class Range(
    val value: String?
  )

  data class Sidetone(
    val value: String?
  )

    data class Camera_movement(val value: String?)

    /**
     * com is nullable, so a response whose com is null still produces a Capabilities. Only
     * capabilities itself must be present, because PushDevicePolicyCapabilities declares it
     * non-null.
     */
    data class Capabilities(val com: Com?)

    data class Charge_vibration(val value: String?)

    data class Clear_trusted_devices(val value: String?)

    data class Close_conversation_limiting(val value: String?)

    data class Color(val value: String?)

    /**
     * One link in the com, poly chain that leads from Capabilities to the five setting groups. A
     * null at any link leaves every group below it unreachable.
     */
    data class Com(val poly: Poly?)

    data class Computer_audio_bandwidth(val value: String?)

    data class Computer_ringtone(val value: String?)

  /**
   * Boolean-valued like Focus_auto_enabled and White_balance_auto_enabled. These auto switches sit
   * beside a String-valued Exposure, Focus or White_balance that holds the setting itself.
   */
  data class Exposure_auto_enabled(
    val value: Boolean?
  )

  data class Exposure(
    val value: String?
  )

  data class Gain(
    val value: String?
  )

  data class Gamma(
    val value: String?
  )

  data class Contrast(
    val value: String?
  )

  data class Frame_size(
    val value: String?
  )

  data class Focus_auto_enabled(
    val value: Boolean?
  )

  data class Focus(
    val value: String?
  )

  data class Connection_indication(
    val value: String?
  )

  data class Computer_volume(
    val value: String?
  )

  data class Default_phone_line(
    val value: String?
  )

  data class Exclusive_connection(
    val value: String?
  )

  data class Default_ringtone(
    val value: String?
  )

  data class Desk_phone_ringtone(
    val value: String?
  )

  data class Desk_phone_volume(
    val value: String?
  )

  data class Desk_phone_audio_bandwidth(
    val value: String?
  )

    // Value holder classes for the policy capability fields.
    data class General(val language: Language?, val is_online: Is_online?, val battery_level: Battery_level?, val battery_charging: Battery_charging?, val sensor_settings_enabled: Sensor_settings_enabled?, val restore_defaults: Restore_defaults?, val charge_vibration: Charge_vibration?, val battery_status_alert: Battery_status_alert?)

    data class Language(val value: String?)

    /**
     * Is_online holds a Boolean, while the other General entries except Battery_level and
     * Battery_charging hold Strings.
     */
    data class Is_online(val value: Boolean?)

    data class Hd_voice(val value: String?)

    data class Hours_on_phone_per_day(val value: String?)

    data class Hue(val value: String?)

    data class Increase_qd_headset_volume(val value: String?)

    data class Independent_volume_control(val value: String?)

    data class Iris(val value: String?)

    data class Max_zoom(val value: String?)

    data class Mobile_phone_ringtone(val value: String?)

    data class Mobile_phone_volume(val value: String?)

    data class Mobile_voice_commands(val value: String?)

    data class Mute_alert_type(val value: String?)

    data class Mute_alerts(val value: String?)

    data class Mute_off_alert(val value: String?)

  /**
   * Groups the five setting families selected under poly in OPERATION_DOCUMENT. A new group added
   * here also has to appear in the document's selection, or the server never sends data for it.
   */
  data class Poly(
    val audio: Audio?,
    val call_control: Call_control?,
    val video: Video?,
    val wireless: Wireless?,
    val general: General?,
  )

  /**
   * Like most leaves, value stays a String, so numeric-looking settings arrive as text and a
   * consumer must parse them itself.
   */
  data class Noise_exposure_limit(
    val value: String?,
  )

  data class Noise_block_ai(
    val value: String?,
  )

  data class Rocket_button(
    val value: String?,
  )

  data class Saturation(
    val value: String?,
  )

  data class Pan(
    val value: String?,
  )

  data class Roll(
    val value: String?,
  )

  data class Online_indicator(
    val value: String?,
  )

  data class Participant_count(
    val value: String?,
  )

  data class Restore_defaults(
    val value: String?,
  )

  data class Notification_tones(
    val value: String?,
  )

  data class Ring_vibration(
    val value: String?,
  )

  data class Onscreen_display(
    val value: String?,
  )

  data class Over_air_subscription(
    val value: String?,
  )

  data class Mute_reminder_timing(
    val value: String?,
  )

  data class Mute_reminder_volume(
    val value: String?,
  )

  data class Mute_reminder_mode(
    val value: String?,
  )

  /**
   * Holds a single nullable value like the other leaves. Null means the setting was sent without a
   * value, while a null Second_incoming_call field in Call_control means the entry itself was null
   * or missing.
   */
  data class Second_incoming_call(
    val value: String?,
  )

  data class Secure_bluetooth(
    val value: String?,
  )

  data class Sensor_settings_enabled(
    val value: String?,
  )

  data class Sharpness(
    val value: String?,
  )

  data class Skin_enhancement(
    val value: String?,
  )

  data class Smart_audio_transfer(
    val value: String?,
  )

  data class Streaming_audio(
    val value: String?,
  )

  data class Tilt(
    val value: String?,
  )

  data class Tracking_mode(
    val value: String?,
  )

  data class Tracking_speed(
    val value: String?,
  )

    /**
     * Field order follows the video selection in OPERATION_DOCUMENT. Four entries are
     * Boolean-valued or paired switches: white_balance_auto_enabled, exposure_auto_enabled and
     * focus_auto_enabled are Booleans, each next to the String-valued setting they control.
     */
    data class Video(
        val brightness: Brightness?,
        val contrast: Contrast?,
        val hue: Hue?,
        val saturation: Saturation?,
        val sharpness: Sharpness?,
        val gamma: Gamma?,
        val color: Color?,
        val white_balance: White_balance?,
        val white_balance_auto_enabled: White_balance_auto_enabled?,
        val back_light_compensation: Back_light_compensation?,
        val gain: Gain?,
        val pan: Pan?,
        val tilt: Tilt?,
        val roll: Roll?,
        val zoom: Zoom?,
        val exposure: Exposure?,
        val exposure_auto_enabled: Exposure_auto_enabled?,
        val iris: Iris?,
        val focus: Focus?,
        val focus_auto_enabled: Focus_auto_enabled?,
        val skin_enhancement: Skin_enhancement?,
        val wide_dynamic_range: Wide_dynamic_range?,
        val participant_count: Participant_count?,
        val onscreen_display: Onscreen_display?,
        val tracking_speed: Tracking_speed?,
        val tracking_mode: Tracking_mode?,
        val anti_flicker: Anti_flicker?,
        val frame_size: Frame_size?,
        val max_zoom: Max_zoom?,
        val camera_movement: Camera_movement?
    )

	data class Wide_dynamic_range (
		val value: String?
	)

	data class White_balance (
		val value: String?
	)

	/**
	 * Boolean like the other auto_enabled leaves, so a false value is a real reported state and
	 * differs from a null value.
	 */
	data class White_balance_auto_enabled (
		val value: Boolean?
	)

	data class Volume_level_indicators (
		val value: String?
	)

	data class Volume_alerts (
		val value: String?
	)

	data class Wearing_preference (
		val value: String?
	)
	
	/**
	 * Six wireless entries, each a String-valued leaf. Their order follows the wireless selection
	 * in OPERATION_DOCUMENT.
	 */
	data class Wireless (
		val bluetooth: Bluetooth?,
		val clear_trusted_devices: Clear_trusted_devices?,
		val connection_indication: Connection_indication?,
		val bluetooth_streaming: Bluetooth_streaming?,
		val secure_bluetooth: Secure_bluetooth?,
		val exclusive_connection: Exclusive_connection?
	)

	/**
	 * A separate class from Max_zoom, which is the Video field that holds the zoom limit. Zoom
	 * holds the current zoom setting.
	 */
	data class Zoom (
		val value: String?
	)
}

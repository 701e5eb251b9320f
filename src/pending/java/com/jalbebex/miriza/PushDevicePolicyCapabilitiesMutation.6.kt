package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

// This file shows part 6 of 12 of the PushDevicePolicyCapabilitiesMutation class. It holds the nested
// value holders for the device policy capabilities, the call control grouping and the companion's
// operation document. The members listed below are declared in other parts and are used here:
//   class Active_call_audio
//   class Answer_voice_prompt
//   class Answering_call_alert
//   class Audio_channel_tone
//   class Audio_prompt_volume
//   class Audio_sensing
//   class Auto_answer
//   class Auto_answer_cradle
//   class Auto_connect_mobile
//   class Auto_disconnect_cradle
//   class Auto_mute
//   class Call_announcement
//   class Call_button_lock
//   class Computer_volume
//   class Default_phone_line
//   class Default_ringtone
//   class Desk_phone_audio_bandwidth
//   class Desk_phone_ringtone
//   class Desk_phone_volume
//   class Hd_voice
//   class Increase_qd_headset_volume
//   class Mobile_phone_ringtone
//   class Mobile_phone_volume
//   class Mobile_voice_commands
//   class Mute_alert_type
//   class Mute_alerts
//   class Mute_off_alert
//   class Mute_reminder_mode
//   class Mute_reminder_timing
//   class Mute_reminder_volume
//   class Notification_tones
//   class Online_indicator
//   class Over_air_subscription
//   class Poly
//   class Range
//   class Ring_vibration
//   class Rocket_button
//   class Second_incoming_call
//   class Sidetone
//   class Smart_audio_transfer
//   class Wearing_preference
class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {

    /**
     * Holds the text sent to the server for this mutation. Every field name and its nesting must
     * match the nested holder classes so the response can be mapped onto them.
     */
    companion object {
        /**
         * Inside the raw string, ${'$'} produces a literal dollar sign, so $deviceId and
         * $productId reach the server as GraphQL variables instead of being read as Kotlin
         * templates. deviceId is declared String! and so is required, while productId may be null.
         * Only bass asks for constraints { options }; every other leaf asks for value alone.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation PushDevicePolicyCapabilities(${'$'}deviceId: String!, ${'$'}productId: String) { pushDevicePolicyCapabilities(deviceId: ${'$'}deviceId, productId: ${'$'}productId) { deviceId capabilities { com { poly { audio { bass { constraints { options } value } g616 { value } stereo { value } treble { value } extended_range { value } auto_pause_music { value } volume_alerts { value } noise_exposure_limit { value } hours_on_phone_per_day { value } anti_startle { value } volume_level_indicators { value } audio_quality { value } streaming_audio { value } tone_control { value } anc_timeout { value } independent_volume_control { value } acoustic_fence { value } noise_block_ai { value } } call_control { auto_mute { value } second_incoming_call { value } computer_volume { value } desk_phone_volume { value } mobile_phone_volume { value } computer_ringtone { value } desk_phone_ringtone { value } mobile_phone_ringtone { value } default_ringtone { value } auto_answer { value } smart_audio_transfer { value } call_button_lock { value } active_call_audio { value } auto_answer_cradle { value } auto_connect_mobile { value } auto_disconnect_cradle { value } default_phone_line { value } mobile_voice_commands { value } call_announcement { value } answer_voice_prompt { value } answering_call_alert { value } mute_off_alert { value } mute_reminder_timing { value } mute_reminder_volume { value } mute_alert_type { value } audio_prompt_volume { value } caller_id { value } audio_channel_tone { value } mute_reminder_mode { value } mute_alerts { value } over_air_subscription { value } range { value } computer_audio_bandwidth { value } desk_phone_audio_bandwidth { value } hd_voice { value } increase_qd_headset_volume { value } close_conversation_limiting { value } sidetone { value } notification_tones { value } ring_vibration { value } online_indicator { value } wearing_preference { value } audio_sensing { value } dialtone { value } rocket_button { value } } video { brightness { value } contrast { value } hue { value } saturation { value } sharpness { value } gamma { value } color { value } white_balance { value } white_balance_auto_enabled { value } back_light_compensation { value } gain { value } pan { value } tilt { value } roll { value } zoom { value } exposure { value } exposure_auto_enabled { value } iris { value } focus { value } focus_auto_enabled { value } skin_enhancement { value } wide_dynamic_range { value } participant_count { value } onscreen_display { value } tracking_speed { value } tracking_mode { value } anti_flicker { value } frame_size { value } max_zoom { value } camera_movement { value } } wireless { bluetooth { value } clear_trusted_devices { value } connection_indication { value } bluetooth_streaming { value } secure_bluetooth { value } exclusive_connection { value } } general { language { value } is_online { value } battery_level { value } battery_charging { value } sensor_settings_enabled { value } restore_defaults { value } charge_vibration { value } battery_status_alert { value } } } } } } }"""
    }

    /**
     * Like the other single-field holders here, the setting arrives as a nullable String whatever
     * its meaning. Null covers both an omitted value and an explicit null.
     */
    data class Dialtone(val value: String?)

    /**
     * A plain class rather than a data class, so equals and hashCode compare identity: two
     * instances with the same settings are not equal. The 45 parameters follow the order of the
     * call_control selection in OPERATION_DOCUMENT, from auto_mute through rocket_button. Every
     * one is nullable because the server may leave any setting out.
     */
    class Call_control(
        private val auto_mute: Auto_mute?,
        private val second_incoming_call: Second_incoming_call?,
        private val computer_volume: Computer_volume?,
        private val desk_phone_volume: Desk_phone_volume?,
        private val mobile_phone_volume: Mobile_phone_volume?,
        private val computer_ringtone: Computer_ringtone?,
        private val desk_phone_ringtone: Desk_phone_ringtone?,
        private val mobile_phone_ringtone: Mobile_phone_ringtone?,
        private val default_ringtone: Default_ringtone?,
        private val auto_answer: Auto_answer?,
        private val smart_audio_transfer: Smart_audio_transfer?,
        private val call_button_lock: Call_button_lock?,
        private val active_call_audio: Active_call_audio?,
        private val auto_answer_cradle: Auto_answer_cradle?,
        private val auto_connect_mobile: Auto_connect_mobile?,
        private val auto_disconnect_cradle: Auto_disconnect_cradle?,
        private val default_phone_line: Default_phone_line?,
        private val mobile_voice_commands: Mobile_voice_commands?,
        private val call_announcement: Call_announcement?,
        private val answer_voice_prompt: Answer_voice_prompt?,
        private val answering_call_alert: Answering_call_alert?,
        private val mute_off_alert: Mute_off_alert?,
        private val mute_reminder_timing: Mute_reminder_timing?,
        private val mute_reminder_volume: Mute_reminder_volume?,
        private val mute_alert_type: Mute_alert_type?,
        private val audio_prompt_volume: Audio_prompt_volume?,
        private val caller_id: Caller_id?,
        private val audio_channel_tone: Audio_channel_tone?,
        private val mute_reminder_mode: Mute_reminder_mode?,
        private val mute_alerts: Mute_alerts?,
        private val over_air_subscription: Over_air_subscription?,
        private val range: Range?,
        private val computer_audio_bandwidth: Computer_audio_bandwidth?,
        private val desk_phone_audio_bandwidth: Desk_phone_audio_bandwidth?,
        private val hd_voice: Hd_voice?,
        private val increase_qd_headset_volume: Increase_qd_headset_volume?,
        private val close_conversation_limiting: Close_conversation_limiting?,
        private val sidetone: Sidetone?,
        private val notification_tones: Notification_tones?,
        private val ring_vibration: Ring_vibration?,
        private val online_indicator: Online_indicator?,
        private val wearing_preference: Wearing_preference?,
        private val audio_sensing: Audio_sensing?,
        private val dialtone: Dialtone?,
        private val rocket_button: Rocket_button?,
    ) {
        // Written by hand because a plain class gets no generated toString. Since the properties
        // are private, this is the only way shown here to see their values from outside the class.
        override fun toString(): String {
            // Follows the data-class layout "Name(field=value, ...)" in constructor order. A null
            // setting prints as "null". If a parameter is added or removed, this string has to be
            // changed to match.
            return "Call_control(auto_mute=${auto_mute}, second_incoming_call=${second_incoming_call}, computer_volume=${computer_volume}, desk_phone_volume=${desk_phone_volume}, mobile_phone_volume=${mobile_phone_volume}, computer_ringtone=${computer_ringtone}, desk_phone_ringtone=${desk_phone_ringtone}, mobile_phone_ringtone=${mobile_phone_ringtone}, default_ringtone=${default_ringtone}, auto_answer=${auto_answer}, smart_audio_transfer=${smart_audio_transfer}, call_button_lock=${call_button_lock}, active_call_audio=${active_call_audio}, auto_answer_cradle=${auto_answer_cradle}, auto_connect_mobile=${auto_connect_mobile}, auto_disconnect_cradle=${auto_disconnect_cradle}, default_phone_line=${default_phone_line}, mobile_voice_commands=${mobile_voice_commands}, call_announcement=${call_announcement}, answer_voice_prompt=${answer_voice_prompt}, answering_call_alert=${answering_call_alert}, mute_off_alert=${mute_off_alert}, mute_reminder_timing=${mute_reminder_timing}, mute_reminder_volume=${mute_reminder_volume}, mute_alert_type=${mute_alert_type}, audio_prompt_volume=${audio_prompt_volume}, caller_id=${caller_id}, audio_channel_tone=${audio_channel_tone}, mute_reminder_mode=${mute_reminder_mode}, mute_alerts=${mute_alerts}, over_air_subscription=${over_air_subscription}, range=${range}, computer_audio_bandwidth=${computer_audio_bandwidth}, desk_phone_audio_bandwidth=${desk_phone_audio_bandwidth}, hd_voice=${hd_voice}, increase_qd_headset_volume=${increase_qd_headset_volume}, close_conversation_limiting=${close_conversation_limiting}, sidetone=${sidetone}, notification_tones=${notification_tones}, ring_vibration=${ring_vibration}, online_indicator=${online_indicator}, wearing_preference=${wearing_preference}, audio_sensing=${audio_sensing}, dialtone=${dialtone}, rocket_button=${rocket_button})"
        }
    }

    /**
     * A data class, so two instances with the same text are equal.
     */
    data class Caller_id(val value: String?)

    /**
     * Selected under video in the operation document.
     */
    data class Camera_movement(val value: String?)

    /**
     * The top of the path capabilities.com.poly. A null at any level means the whole subtree below
     * it is absent.
     */
    data class Capabilities(val com: Com?)

    /**
     * Selected under general in the operation document.
     */
    data class Charge_vibration(val value: String?)

    /**
     * Selected under wireless in the operation document.
     */
    data class Clear_trusted_devices(val value: String?)

    /**
     * Selected under call_control in the operation document.
     */
    data class Close_conversation_limiting(val value: String?)

    /**
     * Selected under video in the operation document.
     */
    data class Color(val value: String?)

    /**
     * Only the poly branch under com is selected in the operation document.
     */
    data class Com(val poly: Poly?)

    /**
     * Selected under call_control in the operation document.
     */
    data class Computer_audio_bandwidth(val value: String?)

    /**
     * Selected under call_control in the operation document.
     */
    data class Computer_ringtone(val value: String?)
}

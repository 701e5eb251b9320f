/*
 * Groups a device's call-control settings into one value object. Each setting is a nullable
 * `ZooEntityUpdatePayloadValue<String>` that defaults to null, so a caller can build an instance
 * with no arguments and fill in only the settings it has. Every property is a mutable `var`. No
 * other logic or shared state sits in this file; all behaviour comes from Kotlin's data-class
 * machinery.
 */
package com.jalbebex.miriza.cloud.iot.data

/**
 * Being a data class, `equals`, `hashCode`, `toString`, `copy` and `componentN` are generated from
 * every constructor property in declared order. Reordering or inserting parameters therefore
 * shifts positional constructor calls and destructuring. For example,
 * `ZooDataCallControl(auto_mute = v)` leaves every other field null, and `copy(sidetone = w)`
 * returns a new instance that shares the remaining property references. Because the fields are
 * vars, changing one after the object is stored in a hash-based collection changes its hash code
 * and can make it unfindable there. From the object alone, a null field cannot be told apart from
 * one never set.
 */
data class ZooDataCallControl(
    var second_incoming_call: ZooEntityUpdatePayloadValue<String>? = null,
    var computer_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var desk_phone_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var mobile_phone_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var computer_ringtone: ZooEntityUpdatePayloadValue<String>? = null,
    var desk_phone_ringtone: ZooEntityUpdatePayloadValue<String>? = null,
    var mobile_phone_ringtone: ZooEntityUpdatePayloadValue<String>? = null,
    var default_ringtone: ZooEntityUpdatePayloadValue<String>? = null,
    var auto_answer: ZooEntityUpdatePayloadValue<String>? = null,
    var smart_audio_transfer: ZooEntityUpdatePayloadValue<String>? = null,
    var call_button_lock: ZooEntityUpdatePayloadValue<String>? = null,
    var auto_mute: ZooEntityUpdatePayloadValue<String>? = null,
    var active_call_audio: ZooEntityUpdatePayloadValue<String>? = null,
    var auto_answer_cradle: ZooEntityUpdatePayloadValue<String>? = null,
    var auto_connect_mobile: ZooEntityUpdatePayloadValue<String>? = null,
    var auto_disconnect_cradle: ZooEntityUpdatePayloadValue<String>? = null,
    var default_phone_line: ZooEntityUpdatePayloadValue<String>? = null,
    var mobile_voice_commands: ZooEntityUpdatePayloadValue<String>? = null,
    var call_announcement: ZooEntityUpdatePayloadValue<String>? = null,
    var answer_voice_prompt: ZooEntityUpdatePayloadValue<String>? = null,
    var answering_call_alert: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_off_alert: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_reminder_timing: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_reminder_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_alert_type: ZooEntityUpdatePayloadValue<String>? = null,
    var audio_prompt_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var caller_id: ZooEntityUpdatePayloadValue<String>? = null,
    var audio_channel_tone: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_reminder_mode: ZooEntityUpdatePayloadValue<String>? = null,
    var mute_alerts: ZooEntityUpdatePayloadValue<String>? = null,
    var over_air_subscription: ZooEntityUpdatePayloadValue<String>? = null,
    var range: ZooEntityUpdatePayloadValue<String>? = null,
    var computer_audio_bandwidth: ZooEntityUpdatePayloadValue<String>? = null,
    var desk_phone_audio_bandwidth: ZooEntityUpdatePayloadValue<String>? = null,
    var hd_voice: ZooEntityUpdatePayloadValue<String>? = null,
    var increase_qd_headset_volume: ZooEntityUpdatePayloadValue<String>? = null,
    var close_conversation_limiting: ZooEntityUpdatePayloadValue<String>? = null,
    var sidetone: ZooEntityUpdatePayloadValue<String>? = null,
    var notification_tones: ZooEntityUpdatePayloadValue<String>? = null,
    var ring_vibration: ZooEntityUpdatePayloadValue<String>? = null,
    var online_indicator: ZooEntityUpdatePayloadValue<String>? = null,
    var wearing_preference: ZooEntityUpdatePayloadValue<String>? = null,
    var audio_sensing: ZooEntityUpdatePayloadValue<String>? = null,
    var dialtone: ZooEntityUpdatePayloadValue<String>? = null,
    var rocket_button: ZooEntityUpdatePayloadValue<String>? = null,
    var hold_reminder: ZooEntityUpdatePayloadValue<String>? = null
)

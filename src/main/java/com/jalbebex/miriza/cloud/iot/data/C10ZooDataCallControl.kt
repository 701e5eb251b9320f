package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every setting is a nullable String that defaults to null, so an instance can hold any subset of
 * settings and a missing one stays null rather than getting a default value. Values are kept as
 * raw strings and nothing here checks their format or range. Each property passes its own
 * snake_case key to c_2, and that key does not follow the property name, so renaming a property
 * leaves its key string unchanged. Because this is a data class, equals, hashCode and copy cover
 * all fields, so two instances are equal only when every setting matches.
 */
data class C10ZooDataCallControl(
    @c_2("second_incoming_call")
    val secondIncomingCall : String?=null,
    @c_2("computer_volume")
    val computerVolume : String?=null,
    @c_2("desk_phone_volume")
    val deskPhoneVolume : String?=null,
    @c_2("mobile_phone_volume")
    val mobilePhoneVolume : String?=null,
    @c_2("computer_ringtone")
    val computerRingtone : String?=null,
    @c_2("desk_phone_ringtone")
    val deskPhoneRingtone : String?=null,
    @c_2("mobile_phone_ringtone")
    val mobilePhoneRingtone : String?=null,
    @c_2("default_ringtone")
    val defaultRingtone : String?=null,
    @c_2("auto_answer")
    val autoAnswer : String?=null,
    @c_2("smart_audio_transfer")
    val smartAudioTransfer : String?=null,
    @c_2("call_button_lock")
    val callButtonLock : String?=null,
    @c_2("auto_mute")
    val autoMute : String?=null,
    @c_2("active_call_audio")
    val activeCallAudio : String?=null,
    @c_2("auto_answer_cradle")
    val autoAnswerCradle : String?=null,
    @c_2("auto_connect_mobile")
    val autoConnectMobile : String?=null,
    @c_2("auto_disconnect_cradle")
    val autoDisconnectCradle : String?=null,
    @c_2("default_phone_line")
    val defaultPhoneLine : String?=null,
    @c_2("mobile_voice_commands")
    val mobileVoiceCommands : String?=null,
    @c_2("call_announcement")
    val callAnnouncement : String?=null,
    @c_2("answer_voice_prompt")
    val answerVoicePrompt : String?=null,
    @c_2("answering_call_alert")
    val answeringCallAlert : String?=null,
    @c_2("mute_off_alert")
    val muteOffAlert : String?=null,
    @c_2("mute_reminder_timing")
    val muteReminderTiming : String?=null,
    @c_2("mute_reminder_volume")
    val muteReminderVolume : String?=null,
    @c_2("mute_alert_type")
    val muteAlertType : String?=null,
    @c_2("audio_prompt_volume")
    val audioPromptVolume : String?=null,
    @c_2("caller_id")
    val callerId : String?=null,
    @c_2("audio_channel_tone")
    val audioChannelTone : String?=null,
    @c_2("mute_reminder_mode")
    val muteReminderMode : String?=null,
    @c_2("mute_alerts")
    val muteAlerts : String?=null,
    @c_2("over_air_subscription")
    val overAirSubscription : String?=null,
    @c_2("range")
    val range : String?=null,
    @c_2("computer_audio_bandwidth")
    val computerAudioBandwidth : String?=null,
    @c_2("desk_phone_audio_bandwidth")
    val deskPhoneAudioBandwidth : String?=null,
    @c_2("hd_voice")
    val hdVoice : String?=null,
    @c_2("increase_qd_headset_volume")
    val increaseQdHeadsetVolume : String?=null,
    @c_2("close_conversation_limiting")
    val closeConversationLimiting : String?=null,
    @c_2("sidetone")
    val sidetone : String?=null,
    @c_2("notification_tones")
    val notificationTones : String?=null,
    @c_2("ring_vibration")
    val ringVibration : String?=null,
    @c_2("online_indicator")
    val onlineIndicator : String?=null,
    @c_2("wearing_preference")
    val wearingPreference : String? = null,
    @c_2("audio_sensing")
    val audioSensing : String? = null,
    @c_2("dialtone")
    val dialtone : String? = null,
    @c_2("rocket_button")
    val rocketButton : String? = null,
    @c_2("hold_reminder")
    val holdReminder : String? = null
)

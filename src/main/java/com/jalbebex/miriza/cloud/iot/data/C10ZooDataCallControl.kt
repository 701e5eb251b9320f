package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

/**
 * Every setting is a nullable String that defaults to null, so an instance can hold any subset of
 * settings and a missing one stays null rather than getting a default value. Values are kept as
 * raw strings and nothing here checks their format or range. Each property passes its own
 * snake_case key to SerializedName, and that key does not follow the property name, so renaming a property
 * leaves its key string unchanged. Because this is a data class, equals, hashCode and copy cover
 * all fields, so two instances are equal only when every setting matches.
 */
data class C10ZooDataCallControl(
    @SerializedName("second_incoming_call")
    val secondIncomingCall : String?=null,
    @SerializedName("computer_volume")
    val computerVolume : String?=null,
    @SerializedName("desk_phone_volume")
    val deskPhoneVolume : String?=null,
    @SerializedName("mobile_phone_volume")
    val mobilePhoneVolume : String?=null,
    @SerializedName("computer_ringtone")
    val computerRingtone : String?=null,
    @SerializedName("desk_phone_ringtone")
    val deskPhoneRingtone : String?=null,
    @SerializedName("mobile_phone_ringtone")
    val mobilePhoneRingtone : String?=null,
    @SerializedName("default_ringtone")
    val defaultRingtone : String?=null,
    @SerializedName("auto_answer")
    val autoAnswer : String?=null,
    @SerializedName("smart_audio_transfer")
    val smartAudioTransfer : String?=null,
    @SerializedName("call_button_lock")
    val callButtonLock : String?=null,
    @SerializedName("auto_mute")
    val autoMute : String?=null,
    @SerializedName("active_call_audio")
    val activeCallAudio : String?=null,
    @SerializedName("auto_answer_cradle")
    val autoAnswerCradle : String?=null,
    @SerializedName("auto_connect_mobile")
    val autoConnectMobile : String?=null,
    @SerializedName("auto_disconnect_cradle")
    val autoDisconnectCradle : String?=null,
    @SerializedName("default_phone_line")
    val defaultPhoneLine : String?=null,
    @SerializedName("mobile_voice_commands")
    val mobileVoiceCommands : String?=null,
    @SerializedName("call_announcement")
    val callAnnouncement : String?=null,
    @SerializedName("answer_voice_prompt")
    val answerVoicePrompt : String?=null,
    @SerializedName("answering_call_alert")
    val answeringCallAlert : String?=null,
    @SerializedName("mute_off_alert")
    val muteOffAlert : String?=null,
    @SerializedName("mute_reminder_timing")
    val muteReminderTiming : String?=null,
    @SerializedName("mute_reminder_volume")
    val muteReminderVolume : String?=null,
    @SerializedName("mute_alert_type")
    val muteAlertType : String?=null,
    @SerializedName("audio_prompt_volume")
    val audioPromptVolume : String?=null,
    @SerializedName("caller_id")
    val callerId : String?=null,
    @SerializedName("audio_channel_tone")
    val audioChannelTone : String?=null,
    @SerializedName("mute_reminder_mode")
    val muteReminderMode : String?=null,
    @SerializedName("mute_alerts")
    val muteAlerts : String?=null,
    @SerializedName("over_air_subscription")
    val overAirSubscription : String?=null,
    @SerializedName("range")
    val range : String?=null,
    @SerializedName("computer_audio_bandwidth")
    val computerAudioBandwidth : String?=null,
    @SerializedName("desk_phone_audio_bandwidth")
    val deskPhoneAudioBandwidth : String?=null,
    @SerializedName("hd_voice")
    val hdVoice : String?=null,
    @SerializedName("increase_qd_headset_volume")
    val increaseQdHeadsetVolume : String?=null,
    @SerializedName("close_conversation_limiting")
    val closeConversationLimiting : String?=null,
    @SerializedName("sidetone")
    val sidetone : String?=null,
    @SerializedName("notification_tones")
    val notificationTones : String?=null,
    @SerializedName("ring_vibration")
    val ringVibration : String?=null,
    @SerializedName("online_indicator")
    val onlineIndicator : String?=null,
    @SerializedName("wearing_preference")
    val wearingPreference : String? = null,
    @SerializedName("audio_sensing")
    val audioSensing : String? = null,
    @SerializedName("dialtone")
    val dialtone : String? = null,
    @SerializedName("rocket_button")
    val rocketButton : String? = null,
    @SerializedName("hold_reminder")
    val holdReminder : String? = null
)

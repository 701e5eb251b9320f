/*
 * Bundles the call-handling settings into one immutable value where every property may be null, so
 * an absent setting is carried as null rather than as a default. Some fields, such as
 * AnswerVoicePrompt and CallerId, are holders that pair a nullable value with a nullable locked
 * flag; others come from app.graphql and app.device.model. As a data class it gets equals,
 * hashCode, copy and componentN over all constructor properties, while its own toString replaces
 * the generated one with snake_case labels.
 */
package app.device3

import app.device.model.Sidetone

import app.graphql.OnlineIndicator

import app.graphql.NotificationTones

import app.graphql.MuteAlertTypeSetting as MuteAlertType

import app.graphql.MobileVoiceCommandsSetting as MobileVoiceCommands

import app.graphql.DeskPhoneVolumeSetting as DeskPhoneVolume

import app.graphql.DeskPhoneRingtoneSetting as DeskPhoneRingtone

import app.graphql.AnsweringCallAlert

/**
 * MuteAlertType, MobileVoiceCommands, DeskPhoneVolume and DeskPhoneRingtone here are import
 * aliases for the app.graphql classes ending in Setting, so renaming or moving those classes means
 * editing the import lines, not these parameters. Parameter order fixes the order of the
 * componentN functions, so inserting a parameter mid-list shifts every destructuring declaration
 * that reads properties after it.
 */
data class CallControl(
    val autoMute: AutoMuteSetting?,
    val secondIncomingCall: SecondIncomingCallSetting?,
    val computerVolume: ComputerVolume?,
    val deskPhoneVolume: DeskPhoneVolume?,
    val mobilePhoneVolume: MobilePhoneVolumeSetting?,
    val computerRingtone: ComputerRingtone?,
    val deskPhoneRingtone: DeskPhoneRingtone?,
    val mobilePhoneRingtone: MobilePhoneRingtoneSetting?,
    val defaultRingtone: DefaultRingtoneSetting?,
    val autoAnswer: AutoAnswer?,
    val smartAudioTransfer: SmartAudioTransferSetting?,
    val callButtonLock: CallButtonLock?,
    val activeCallAudio: ActiveCallAudioSetting?,
    val autoAnswerCradle: AutoAnswerCradle?,
    val autoConnectMobile: AutoConnectMobile?,
    val autoDisconnectCradle: AutoDisconnectCradleSetting?,
    val defaultPhoneLine: DefaultPhoneLineSetting?,
    val mobileVoiceCommands: MobileVoiceCommands?,
    val callAnnouncement: CallAnnouncementSetting?,
    val answerVoicePrompt: AnswerVoicePrompt?,
    val answeringCallAlert: AnsweringCallAlert?,
    val muteOffAlert: MuteOffAlertSetting?,
    val muteReminderTiming: MuteReminderTimingSetting?,
    val muteReminderVolume: MuteReminderVolume?,
    val muteAlertType: MuteAlertType?,
    val audioPromptVolume: AudioPromptVolume?,
    val callerId: CallerId?,
    val audioChannelTone: AudioChannelToneSetting?,
    val muteReminderMode: MuteReminderModeSetting?,
    val muteAlerts: MuteAlertsSetting?,
    val overAirSubscription: OverAirSubscriptionSetting?,
    val range: Range?,
    val computerAudioBandwidth: ComputerAudioBandwidth?,
    val deskPhoneAudioBandwidth: DeskPhoneAudioBandwidthSetting?,
    val hdVoice: HdVoice?,
    val increaseQdHeadsetVolume: IncreaseQdHeadsetVolume?,
    val closeConversationLimiting: CloseConversationLimitingSetting?,
    val sidetone: Sidetone?,
    val notificationTones: NotificationTones?,
    val ringVibration: RingVibration?,
    val onlineIndicator: OnlineIndicator?,
    val wearingPreference: WearingPreference?,
    val audioSensing: AudioSensing?,
    val dialtone: DialtoneSetting?,
    val rocketButton: RocketButtonSetting?,
    val holdReminder: HoldReminder?
) {
    // Labels follow constructor order, and nested values print through their own toString, so a
    // null setting shows as null; for example answerVoicePrompt = AnswerVoicePrompt("on", false)
    // appears as answer_voice_prompt=Answer_voice_prompt(value=on, locked=false). Because this
    // overrides the generated text, a newly added constructor property still joins equals and copy
    // but stays out of this output until its label is added here by hand.
    override fun toString(): String =
        "Call_control(auto_mute=$autoMute, second_incoming_call=$secondIncomingCall, computer_volume=$computerVolume" +
            ", desk_phone_volume=$deskPhoneVolume, mobile_phone_volume=$mobilePhoneVolume, computer_ringtone=$computerRingtone" +
            ", desk_phone_ringtone=$deskPhoneRingtone, mobile_phone_ringtone=$mobilePhoneRingtone, default_ringtone=$defaultRingtone" +
            ", auto_answer=$autoAnswer, smart_audio_transfer=$smartAudioTransfer, call_button_lock=$callButtonLock" +
            ", active_call_audio=$activeCallAudio, auto_answer_cradle=$autoAnswerCradle, auto_connect_mobile=$autoConnectMobile" +
            ", auto_disconnect_cradle=$autoDisconnectCradle, default_phone_line=$defaultPhoneLine, mobile_voice_commands=$mobileVoiceCommands" +
            ", call_announcement=$callAnnouncement, answer_voice_prompt=$answerVoicePrompt, answering_call_alert=$answeringCallAlert" +
            ", mute_off_alert=$muteOffAlert, mute_reminder_timing=$muteReminderTiming, mute_reminder_volume=$muteReminderVolume" +
            ", mute_alert_type=$muteAlertType, audio_prompt_volume=$audioPromptVolume, caller_id=$callerId, audio_channel_tone=" +
            "$audioChannelTone, mute_reminder_mode=$muteReminderMode, mute_alerts=$muteAlerts, over_air_subscription=$overAirSubscription, range=" +
            "$range, computer_audio_bandwidth=$computerAudioBandwidth, desk_phone_audio_bandwidth=$deskPhoneAudioBandwidth, hd_voice=$hdVoice" +
            ", increase_qd_headset_volume=$increaseQdHeadsetVolume, close_conversation_limiting=$closeConversationLimiting, sidetone=$sidetone" +
            ", notification_tones=$notificationTones, ring_vibration=$ringVibration, online_indicator=$onlineIndicator" +
            ", wearing_preference=$wearingPreference, audio_sensing=$audioSensing, dialtone=$dialtone, rocket_button=$rocketButton" +
            ", hold_reminder=$holdReminder)"
}

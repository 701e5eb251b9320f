/*
 * Gathers many call-related settings into one immutable data class, with each setting held as its
 * own typed object. Every constructor parameter is nullable, so any setting can be absent without
 * breaking the whole object. Equality, hashing and copy come from the data class and cover every
 * property. Only toString is written by hand, and it prints the setting names in snake_case.
 */
package app.device.model

/**
 * A null property means that setting is simply missing from the object. Because copy covers every
 * property, changing one setting means calling copy with that single named argument. The types in
 * this file that are shown in full, such as AnswerVoicePrompt and CallerId, each pair a nullable
 * value with a nullable locked flag.
 */
data class CallControl(
    val autoMute: AutoMuteSetting?,
    val secondIncomingCall: SecondIncomingCall?,
    val computerVolume: ComputerVolume?,
    val deskPhoneVolume: DeskPhoneVolume?,
    val mobilePhoneVolume: MobilePhoneVolume?,
    val computerRingtone: ComputerRingtone?,
    val deskPhoneRingtone: DeskPhoneRingtone?,
    val mobilePhoneRingtone: MobilePhoneRingtone?,
    val defaultRingtone: DefaultRingtone?,
    val autoAnswer: AutoAnswer?,
    val smartAudioTransfer: SmartAudioTransferSetting?,
    val callButtonLock: CallButtonLockSetting?,
    val activeCallAudio: ActiveCallAudioSetting?,
    val autoAnswerCradle: AutoAnswerCradle?,
    val autoConnectMobile: AutoConnectMobile?,
    val autoDisconnectCradle: AutoDisconnectCradleSetting?,
    val defaultPhoneLine: DefaultPhoneLine?,
    val mobileVoiceCommands: MobileVoiceCommands?,
    val callAnnouncement: CallAnnouncementSetting?,
    val answerVoicePrompt: AnswerVoicePrompt?,
    val answeringCallAlert: AnsweringCallAlert?,
    val muteOffAlert: MuteOffAlertSetting?,
    val muteReminderTiming: MuteReminderTimingSetting?,
    val muteReminderVolume: MuteReminderVolumeSetting?,
    val muteAlertType: MuteAlertType?,
    val audioPromptVolume: AudioPromptVolumeSetting?,
    val callerId: CallerId?,
    val audioChannelTone: AudioChannelToneSetting?,
    val muteReminderMode: MuteReminderModeSetting?,
    val muteAlerts: MuteAlerts?,
    val overAirSubscription: OverAirSubscriptionSetting?,
    val range: Range?,
    val computerAudioBandwidth: ComputerAudioBandwidthSetting?,
    val deskPhoneAudioBandwidth: DeskPhoneAudioBandwidth?,
    val hdVoice: HdVoiceSetting?,
    val increaseQdHeadsetVolume: IncreaseQdHeadsetVolume?,
    val closeConversationLimiting: CloseConversationLimitingSetting?,
    val sidetone: Sidetone?,
    val notificationTones: NotificationTones?,
    val ringVibration: RingVibration?,
    val onlineIndicator: OnlineIndicator?,
    val wearingPreference: WearingPreferenceSetting?,
    val audioSensing: AudioSensingSetting?,
    val dialtone: Dialtone?,
    val rocketButton: RocketButtonSetting?,
    val holdReminder: HoldReminderSetting?
) {
    // Lists the properties in constructor order under snake_case labels and writes out each nested
    // setting through that setting's own toString. For example, answerVoicePrompt =
    // AnswerVoicePrompt("on", false) prints as answer_voice_prompt=Answer_voice_prompt(value=on,
    // locked=false), and a null setting prints as the text null. This string is built by hand, so
    // a property added to the constructor still counts in equals and hashCode but will not appear
    // in the output until a matching segment is added here.
    override fun toString(): String =
        "Call_control(auto_mute=$autoMute, second_incoming_call=$secondIncomingCall" +
            ", computer_volume=$computerVolume, desk_phone_volume=$deskPhoneVolume" +
            ", mobile_phone_volume=$mobilePhoneVolume, computer_ringtone=$computerRingtone" +
            ", desk_phone_ringtone=$deskPhoneRingtone, mobile_phone_ringtone=$mobilePhoneRingtone" +
            ", default_ringtone=$defaultRingtone, auto_answer=$autoAnswer" +
            ", smart_audio_transfer=$smartAudioTransfer, call_button_lock=$callButtonLock" +
            ", active_call_audio=$activeCallAudio, auto_answer_cradle=$autoAnswerCradle" +
            ", auto_connect_mobile=$autoConnectMobile, auto_disconnect_cradle=$autoDisconnectCradle" +
            ", default_phone_line=$defaultPhoneLine, mobile_voice_commands=$mobileVoiceCommands" +
            ", call_announcement=$callAnnouncement, answer_voice_prompt=$answerVoicePrompt" +
            ", answering_call_alert=$answeringCallAlert, mute_off_alert=$muteOffAlert" +
            ", mute_reminder_timing=$muteReminderTiming, mute_reminder_volume=$muteReminderVolume" +
            ", mute_alert_type=$muteAlertType, audio_prompt_volume=$audioPromptVolume" +
            ", caller_id=$callerId, audio_channel_tone=$audioChannelTone" +
            ", mute_reminder_mode=$muteReminderMode, mute_alerts=$muteAlerts" +
            ", over_air_subscription=$overAirSubscription, range=$range" +
            ", computer_audio_bandwidth=$computerAudioBandwidth, desk_phone_audio_bandwidth=$deskPhoneAudioBandwidth" +
            ", hd_voice=$hdVoice, increase_qd_headset_volume=$increaseQdHeadsetVolume" +
            ", close_conversation_limiting=$closeConversationLimiting, sidetone=$sidetone" +
            ", notification_tones=$notificationTones, ring_vibration=$ringVibration" +
            ", online_indicator=$onlineIndicator, wearing_preference=$wearingPreference" +
            ", audio_sensing=$audioSensing, dialtone=$dialtone, rocket_button=$rocketButton" +
            ", hold_reminder=$holdReminder)"
}

/*
 * Gathers many call-handling settings into one value object and renders them as one labelled
 * string. Every property is nullable, so any single setting may be absent without the others being
 * affected. Equality, hashing and copying come from the data class. Printing comes from the
 * hand-written toString below.
 */
package app.graphql

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two instances
 * whose properties are all null compare equal. Each property compares and prints through its own
 * equals and toString, so a property's output follows that type's own format.
 */
data class CallControlSettings(
    val autoMute: AutoMute?,
    val secondIncomingCall: SecondIncomingCallSetting?,
    val computerVolume: ComputerVolume?,
    val deskPhoneVolume: DeskPhoneVolumeSetting?,
    val mobilePhoneVolume: MobilePhoneVolumeSetting?,
    val computerRingtone: ComputerRingtone?,
    val deskPhoneRingtone: DeskPhoneRingtoneSetting?,
    val mobilePhoneRingtone: MobilePhoneRingtoneSetting?,
    val defaultRingtone: DefaultRingtoneSetting?,
    val autoAnswer: AutoAnswer?,
    val smartAudioTransfer: SmartAudioTransferSetting?,
    val callButtonLock: CallButtonLockSetting?,
    val activeCallAudio: ActiveCallAudioSetting?,
    val autoAnswerCradle: AutoAnswerCradle?,
    val autoConnectMobile: AutoConnectMobile?,
    val autoDisconnectCradle: AutoDisconnectCradle?,
    val defaultPhoneLine: DefaultPhoneLineSetting?,
    val mobileVoiceCommands: MobileVoiceCommandsSetting?,
    val callAnnouncement: CallAnnouncementSetting?,
    val answerVoicePrompt: AnswerVoicePrompt?,
    val answeringCallAlert: AnsweringCallAlert?,
    val muteOffAlert: MuteOffAlertSetting?,
    val muteReminderTiming: MuteReminderTimingSetting?,
    val muteReminderVolume: MuteReminderVolumeSetting?,
    val muteAlertType: MuteAlertTypeSetting?,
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
    val closeConversationLimiting: CloseConversationLimiting?,
    val sidetone: SidetoneSetting?,
    val notificationTones: NotificationTones?,
    val ringVibration: RingVibration?,
    val onlineIndicator: OnlineIndicator?,
    val wearingPreference: WearingPreference?,
    val audioSensing: AudioSensing?,
    val dialtone: DialtoneSetting?,
    val rocketButton: RocketButton?,
    val holdReminder: HoldReminder?
) {
    // This replaces the generated toString. A newly added constructor property is therefore not
    // printed until it is also added to this string. The generated version would print camelCase
    // names. This one prints snake_case keys under the Call_control label instead.
    override fun toString(): String {
        // Each property is interpolated through its own toString, and a null property prints as
        // null. Every continued piece begins with a comma and a space, which keeps exactly one
        // separator between keys. Example: with muteReminderVolume =
        // MuteReminderVolumeSetting("a", true) and everything else null, the result contains
        // mute_reminder_volume=Mute_reminder_volume(value=a, locked=true) alongside
        // auto_mute=null.
        return "Call_control(auto_mute=$autoMute, second_incoming_call=$secondIncomingCall, computer_volume=$computerVolume" +
            ", desk_phone_volume=$deskPhoneVolume, mobile_phone_volume=$mobilePhoneVolume, computer_ringtone=$computerRingtone" +
            ", desk_phone_ringtone=$deskPhoneRingtone, mobile_phone_ringtone=$mobilePhoneRingtone, default_ringtone=$defaultRingtone" +
            ", auto_answer=$autoAnswer, smart_audio_transfer=$smartAudioTransfer, call_button_lock=$callButtonLock" +
            ", active_call_audio=$activeCallAudio, auto_answer_cradle=$autoAnswerCradle, auto_connect_mobile=$autoConnectMobile" +
            ", auto_disconnect_cradle=$autoDisconnectCradle, default_phone_line=$defaultPhoneLine, mobile_voice_commands=$mobileVoiceCommands" +
            ", call_announcement=$callAnnouncement, answer_voice_prompt=$answerVoicePrompt, answering_call_alert=$answeringCallAlert" +
            ", mute_off_alert=$muteOffAlert, mute_reminder_timing=$muteReminderTiming, mute_reminder_volume=$muteReminderVolume" +
            ", mute_alert_type=$muteAlertType, audio_prompt_volume=$audioPromptVolume, caller_id=$callerId, audio_channel_tone=$audioChannelTone" +
            ", mute_reminder_mode=$muteReminderMode, mute_alerts=$muteAlerts, over_air_subscription=$overAirSubscription, range=$range" +
            ", computer_audio_bandwidth=$computerAudioBandwidth, desk_phone_audio_bandwidth=$deskPhoneAudioBandwidth, hd_voice=$hdVoice" +
            ", increase_qd_headset_volume=$increaseQdHeadsetVolume, close_conversation_limiting=$closeConversationLimiting, sidetone=$sidetone" +
            ", notification_tones=$notificationTones, ring_vibration=$ringVibration, online_indicator=$onlineIndicator" +
            ", wearing_preference=$wearingPreference, audio_sensing=$audioSensing, dialtone=$dialtone, rocket_button=$rocketButton" +
            ", hold_reminder=$holdReminder)"
    }
}

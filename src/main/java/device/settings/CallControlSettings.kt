/*
 * Bundles call-handling setting values into one immutable object that compares, hashes and prints
 * by content. All 46 properties are nullable SettingPolicyValue references fixed at construction,
 * and the three overridden methods read them in the same declaration order without changing
 * anything. Instances can therefore serve as map keys or set members as long as the field values
 * themselves do not change. When editing, the main rule is to keep the field list, the equals
 * checks, the hash steps and the printed pairs in step.
 */
package device.settings

/**
 * With 46 positional parameters and no defaults, a caller must pass every value. Because all share
 * one type, swapping two arguments compiles without complaint, so named arguments are the way to
 * keep each value in its intended slot. Null stands for a setting that carries no value and is
 * accepted by every method below.
 */
class CallControlSettings(
    val secondIncomingCall: SettingPolicyValue?, val computerVolume: SettingPolicyValue?, val deskPhoneVolume: SettingPolicyValue?,
    val mobilePhoneVolume: SettingPolicyValue?, val computerRingtone: SettingPolicyValue?, val deskPhoneRingtone: SettingPolicyValue?,
    val mobilePhoneRingtone: SettingPolicyValue?, val defaultRingtone: SettingPolicyValue?, val autoAnswer: SettingPolicyValue?,
    val smartAudioTransfer: SettingPolicyValue?, val callButtonLock: SettingPolicyValue?, val autoMute: SettingPolicyValue?,
    val activeCallAudio: SettingPolicyValue?, val autoAnswerCradle: SettingPolicyValue?, val autoConnectMobile: SettingPolicyValue?,
    val autoDisconnectCradle: SettingPolicyValue?, val defaultPhoneLine: SettingPolicyValue?, val mobileVoiceCommands: SettingPolicyValue?,
    val callAnnouncement: SettingPolicyValue?, val answerVoicePrompt: SettingPolicyValue?, val answeringCallAlert: SettingPolicyValue?,
    val muteOffAlert: SettingPolicyValue?, val muteReminderTiming: SettingPolicyValue?, val muteReminderVolume: SettingPolicyValue?,
    val muteAlertType: SettingPolicyValue?, val audioPromptVolume: SettingPolicyValue?, val callerId: SettingPolicyValue?,
    val audioChannelTone: SettingPolicyValue?, val muteReminderMode: SettingPolicyValue?, val muteAlerts: SettingPolicyValue?,
    val overAirSubscription: SettingPolicyValue?, val range: SettingPolicyValue?, val computerAudioBandwidth: SettingPolicyValue?,
    val deskPhoneAudioBandwidth: SettingPolicyValue?, val hdVoice: SettingPolicyValue?, val increaseQdHeadsetVolume: SettingPolicyValue?,
    val closeConversationLimiting: SettingPolicyValue?, val sidetone: SettingPolicyValue?, val notificationTones: SettingPolicyValue?,
    val ringVibration: SettingPolicyValue?, val onlineIndicator: SettingPolicyValue?, val wearingPreference: SettingPolicyValue?,
    val audioSensing: SettingPolicyValue?, val dialtone: SettingPolicyValue?, val rocketButton: SettingPolicyValue?,
    val holdReminder: SettingPolicyValue?
) {
    // Returns true only when every one of the 46 field pairs matches under the field's own equals,
    // with null matching only null.
    override fun equals(other: Any?): Boolean {
        // The same reference means the same content, so all 46 comparisons are skipped.
        if (this === other) return true
        // Rejects null and any object of another type, such as an AudioSettings instance; the
        // class is not open, so no subclass can make the comparison asymmetric.
        if ((other !is CallControlSettings)) return false
        val that = other as CallControlSettings
        // Checks run in declaration order and stop at the first difference. An object differing
        // only in holdReminder costs all 46 comparisons, while one differing in secondIncomingCall
        // returns after the first.
        if ((this.secondIncomingCall != that.secondIncomingCall)) return false
        if ((this.computerVolume != that.computerVolume)) return false
        if ((this.deskPhoneVolume != that.deskPhoneVolume)) return false
        if ((this.mobilePhoneVolume != that.mobilePhoneVolume)) return false
        if ((this.computerRingtone != that.computerRingtone)) return false
        if ((this.deskPhoneRingtone != that.deskPhoneRingtone)) return false
        if ((this.mobilePhoneRingtone != that.mobilePhoneRingtone)) return false
        if ((this.defaultRingtone != that.defaultRingtone)) return false
        if ((this.autoAnswer != that.autoAnswer)) return false
        if ((this.smartAudioTransfer != that.smartAudioTransfer)) return false
        if ((this.callButtonLock != that.callButtonLock)) return false
        if ((this.autoMute != that.autoMute)) return false
        if ((this.activeCallAudio != that.activeCallAudio)) return false
        if ((this.autoAnswerCradle != that.autoAnswerCradle)) return false
        if ((this.autoConnectMobile != that.autoConnectMobile)) return false
        if ((this.autoDisconnectCradle != that.autoDisconnectCradle)) return false
        if ((this.defaultPhoneLine != that.defaultPhoneLine)) return false
        if ((this.mobileVoiceCommands != that.mobileVoiceCommands)) return false
        if ((this.callAnnouncement != that.callAnnouncement)) return false
        if ((this.answerVoicePrompt != that.answerVoicePrompt)) return false
        if ((this.answeringCallAlert != that.answeringCallAlert)) return false
        if ((this.muteOffAlert != that.muteOffAlert)) return false
        if ((this.muteReminderTiming != that.muteReminderTiming)) return false
        if ((this.muteReminderVolume != that.muteReminderVolume)) return false
        if ((this.muteAlertType != that.muteAlertType)) return false
        if ((this.audioPromptVolume != that.audioPromptVolume)) return false
        if ((this.callerId != that.callerId)) return false
        if ((this.audioChannelTone != that.audioChannelTone)) return false
        if ((this.muteReminderMode != that.muteReminderMode)) return false
        if ((this.muteAlerts != that.muteAlerts)) return false
        if ((this.overAirSubscription != that.overAirSubscription)) return false
        // range is a property of this class, compared by its equals like every other field, not a
        // Kotlin range expression.
        if ((this.range != that.range)) return false
        if ((this.computerAudioBandwidth != that.computerAudioBandwidth)) return false
        if ((this.deskPhoneAudioBandwidth != that.deskPhoneAudioBandwidth)) return false
        if ((this.hdVoice != that.hdVoice)) return false
        if ((this.increaseQdHeadsetVolume != that.increaseQdHeadsetVolume)) return false
        if ((this.closeConversationLimiting != that.closeConversationLimiting)) return false
        if ((this.sidetone != that.sidetone)) return false
        if ((this.notificationTones != that.notificationTones)) return false
        if ((this.ringVibration != that.ringVibration)) return false
        if ((this.onlineIndicator != that.onlineIndicator)) return false
        if ((this.wearingPreference != that.wearingPreference)) return false
        if ((this.audioSensing != that.audioSensing)) return false
        if ((this.dialtone != that.dialtone)) return false
        if ((this.rocketButton != that.rocketButton)) return false
        if ((this.holdReminder != that.holdReminder)) return false
        // Reached only after all 46 fields matched.
        return true
    }

    // Mirrors equals field for field so that equal objects produce equal hashes, the rule
    // hash-based collections rely on. Leaving a new field out of here keeps that rule but causes
    // more collisions, while leaving it out of equals but hashing it breaks the rule.
    override fun hashCode(): Int {
        // A seed of 0 means an instance whose 46 fields are all null hashes to 0.
        var result = 0
        // Each step is result * 31 + fieldHash, with null as 0. With only holdReminder set to a
        // value hashing to 5 the result is 5, and with only rocketButton set that way it is 5 * 31
        // = 155, so the same value in a different field usually gives a different hash. The Int
        // multiplication wraps past 2^31 - 1 without error.
        result = (result * 31 + (this.secondIncomingCall?.hashCode() ?: 0))
        result = (result * 31 + (this.computerVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.deskPhoneVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.mobilePhoneVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.computerRingtone?.hashCode() ?: 0))
        result = (result * 31 + (this.deskPhoneRingtone?.hashCode() ?: 0))
        result = (result * 31 + (this.mobilePhoneRingtone?.hashCode() ?: 0))
        result = (result * 31 + (this.defaultRingtone?.hashCode() ?: 0))
        result = (result * 31 + (this.autoAnswer?.hashCode() ?: 0))
        result = (result * 31 + (this.smartAudioTransfer?.hashCode() ?: 0))
        result = (result * 31 + (this.callButtonLock?.hashCode() ?: 0))
        result = (result * 31 + (this.autoMute?.hashCode() ?: 0))
        result = (result * 31 + (this.activeCallAudio?.hashCode() ?: 0))
        result = (result * 31 + (this.autoAnswerCradle?.hashCode() ?: 0))
        result = (result * 31 + (this.autoConnectMobile?.hashCode() ?: 0))
        result = (result * 31 + (this.autoDisconnectCradle?.hashCode() ?: 0))
        result = (result * 31 + (this.defaultPhoneLine?.hashCode() ?: 0))
        result = (result * 31 + (this.mobileVoiceCommands?.hashCode() ?: 0))
        result = (result * 31 + (this.callAnnouncement?.hashCode() ?: 0))
        result = (result * 31 + (this.answerVoicePrompt?.hashCode() ?: 0))
        result = (result * 31 + (this.answeringCallAlert?.hashCode() ?: 0))
        result = (result * 31 + (this.muteOffAlert?.hashCode() ?: 0))
        result = (result * 31 + (this.muteReminderTiming?.hashCode() ?: 0))
        result = (result * 31 + (this.muteReminderVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.muteAlertType?.hashCode() ?: 0))
        result = (result * 31 + (this.audioPromptVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.callerId?.hashCode() ?: 0))
        result = (result * 31 + (this.audioChannelTone?.hashCode() ?: 0))
        result = (result * 31 + (this.muteReminderMode?.hashCode() ?: 0))
        result = (result * 31 + (this.muteAlerts?.hashCode() ?: 0))
        result = (result * 31 + (this.overAirSubscription?.hashCode() ?: 0))
        result = (result * 31 + (this.range?.hashCode() ?: 0))
        result = (result * 31 + (this.computerAudioBandwidth?.hashCode() ?: 0))
        result = (result * 31 + (this.deskPhoneAudioBandwidth?.hashCode() ?: 0))
        result = (result * 31 + (this.hdVoice?.hashCode() ?: 0))
        result = (result * 31 + (this.increaseQdHeadsetVolume?.hashCode() ?: 0))
        result = (result * 31 + (this.closeConversationLimiting?.hashCode() ?: 0))
        result = (result * 31 + (this.sidetone?.hashCode() ?: 0))
        result = (result * 31 + (this.notificationTones?.hashCode() ?: 0))
        result = (result * 31 + (this.ringVibration?.hashCode() ?: 0))
        result = (result * 31 + (this.onlineIndicator?.hashCode() ?: 0))
        result = (result * 31 + (this.wearingPreference?.hashCode() ?: 0))
        result = (result * 31 + (this.audioSensing?.hashCode() ?: 0))
        result = (result * 31 + (this.dialtone?.hashCode() ?: 0))
        result = (result * 31 + (this.rocketButton?.hashCode() ?: 0))
        result = (result * 31 + (this.holdReminder?.hashCode() ?: 0))
        // The result can be negative once the repeated multiplication wraps, which is acceptable
        // for a hash code.
        return result
    }

    // Builds a one-line text labelled CallControl that lists all 46 name=value pairs in
    // declaration order, showing each value through its own toString and each null as the word
    // null.
    override fun toString(): String {
        // The pieces are joined with + across several source lines only for readability. Each
        // piece ends in a comma and space, so the output has no line breaks, and the last pair
        // closes with a parenthesis.
        return "CallControl(secondIncomingCall="+secondIncomingCall+", computerVolume="+computerVolume+", deskPhoneVolume="+deskPhoneVolume+", "+
                "mobilePhoneVolume="+mobilePhoneVolume+", computerRingtone="+computerRingtone+", deskPhoneRingtone="+deskPhoneRingtone+", "+
                "mobilePhoneRingtone="+mobilePhoneRingtone+", defaultRingtone="+defaultRingtone+", autoAnswer="+autoAnswer+", "+
                "smartAudioTransfer="+smartAudioTransfer+", callButtonLock="+callButtonLock+", autoMute="+autoMute+", activeCallAudio="+activeCallAudio+", "+
                "autoAnswerCradle="+autoAnswerCradle+", autoConnectMobile="+autoConnectMobile+", autoDisconnectCradle="+autoDisconnectCradle+", "+
                "defaultPhoneLine="+defaultPhoneLine+", mobileVoiceCommands="+mobileVoiceCommands+", callAnnouncement="+callAnnouncement+", "+
                "answerVoicePrompt="+answerVoicePrompt+", answeringCallAlert="+answeringCallAlert+", muteOffAlert="+muteOffAlert+", "+
                "muteReminderTiming="+muteReminderTiming+", muteReminderVolume="+muteReminderVolume+", muteAlertType="+muteAlertType+", "+
                "audioPromptVolume="+audioPromptVolume+", callerId="+callerId+", audioChannelTone="+audioChannelTone+", muteReminderMode="+muteReminderMode+", "+
                "muteAlerts="+muteAlerts+", overAirSubscription="+overAirSubscription+", range="+range+", computerAudioBandwidth="+computerAudioBandwidth+", "+
                "deskPhoneAudioBandwidth="+deskPhoneAudioBandwidth+", hdVoice="+hdVoice+", increaseQdHeadsetVolume="+increaseQdHeadsetVolume+", "+
                "closeConversationLimiting="+closeConversationLimiting+", sidetone="+sidetone+", notificationTones="+notificationTones+", "+
                "ringVibration="+ringVibration+", onlineIndicator="+onlineIndicator+", wearingPreference="+wearingPreference+", audioSensing="+audioSensing+", "+
                "dialtone="+dialtone+", rocketButton="+rocketButton+", holdReminder="+holdReminder+")"
    }
}

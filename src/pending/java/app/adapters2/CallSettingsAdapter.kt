/*
 * Converts a CallControl to and from a JSON object of 46 optional call settings, each itself a
 * nested object handled by its own adapter. fromJson matches every incoming key against
 * FIELD_NAMES, passes the value to the adapter chosen by that index (wrapped in obj() and
 * nullable()), and builds the model once the keys run out. toJson writes the same 46 keys in the
 * same order through the same adapters. The list, the numbered branches, the constructor arguments
 * and the write calls are four parallel sequences that must change together.
 */
package app.adapters2

import app.device.model.AnswerVoicePrompt
import app.device.model.AnsweringCallAlert
import app.device.model.AudioChannelToneSetting
import app.device.model.AudioPromptVolumeSetting
import app.device.model.AudioSensingSetting
import app.device.model.AutoAnswer
import app.device.model.AutoAnswerCradle
import app.device.model.AutoConnectMobile
import app.device.model.AutoDisconnectCradleSetting
import app.device.model.AutoMuteSetting
import app.device.model.ActiveCallAudioSetting
import app.device.model.CallAnnouncementSetting
import app.device.model.CallButtonLockSetting
import app.device.model.CallControl
import app.device.model.CallerId
import app.device.model.CloseConversationLimitingSetting
import app.device.model.ComputerAudioBandwidthSetting
import app.device.model.ComputerRingtone
import app.device.model.ComputerVolume
import app.device.model.DeskPhoneAudioBandwidth
import app.device.model.DefaultPhoneLine
import app.device.model.DefaultRingtone
import app.device.model.Desk_phone_ringtone
import app.device.model.Desk_phone_volume
import app.device.model.Dialtone
import app.device.model.HdVoiceSetting
import app.device.model.HoldReminderSetting
import app.device.model.IncreaseQdHeadsetVolume
import app.device.model.MobilePhoneRingtone
import app.device.model.MobilePhoneVolume
import app.device.model.Mobile_voice_commands
import app.device.model.MuteOffAlertSetting
import app.device.model.MuteReminderModeSetting
import app.device.model.MuteReminderTimingSetting
import app.device.model.MuteReminderVolumeSetting
import app.device.model.Mute_alert_type
import app.device.model.Mute_alerts
import app.device.model.NotificationTones
import app.device.model.OnlineIndicator
import app.device.model.OverAirSubscriptionSetting
import app.device.model.Range
import app.device.model.RingVibration
import app.device.model.RocketButtonSetting
import app.device.model.SecondIncomingCall
import app.device.model.Sidetone
import app.device.model.SmartAudioTransferSetting
import app.device.model.WearingPreferenceSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Stateless singleton whose only property is the read-only FIELD_NAMES list, so one instance
 * serves every call.
 */
object CallSettingsAdapter : Adapter<CallControl> {
  /**
   * Index in this list is what selectName returns and what the when branches in fromJson are
   * numbered by, from 0 for auto_mute to 45 for hold_reminder. Inserting a key in the middle makes
   * every later branch read into the wrong variable, so new keys belong at the end, each with a
   * matching branch and write.
   */
  val FIELD_NAMES = listOf<String>("auto_mute", "second_incoming_call", "computer_volume",
      "desk_phone_volume", "mobile_phone_volume", "computer_ringtone", "desk_phone_ringtone",
      "mobile_phone_ringtone", "default_ringtone", "auto_answer", "smart_audio_transfer",
      "call_button_lock", "active_call_audio", "auto_answer_cradle", "auto_connect_mobile",
      "auto_disconnect_cradle", "default_phone_line", "mobile_voice_commands", "call_announcement",
      "answer_voice_prompt", "answering_call_alert", "mute_off_alert", "mute_reminder_timing",
      "mute_reminder_volume", "mute_alert_type", "audio_prompt_volume", "caller_id",
      "audio_channel_tone", "mute_reminder_mode", "mute_alerts", "over_air_subscription", "range",
      "computer_audio_bandwidth", "desk_phone_audio_bandwidth", "hd_voice",
      "increase_qd_headset_volume", "close_conversation_limiting", "sidetone",
      "notification_tones", "ring_vibration", "online_indicator", "wearing_preference",
      "audio_sensing", "dialtone", "rocket_button", "hold_reminder")

  /**
   * Reads the keys of an object the caller has already opened, since no beginObject or endObject
   * call happens here. Each nested setting value is opened and closed by its obj() wrapper.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallControl {
    // Every local starts null, so a key missing from the input yields a null property in the
    // returned CallControl rather than an error.
    var autoMute: AutoMuteSetting? = null

    var secondIncomingCall: SecondIncomingCall? = null

    var computerVolume: ComputerVolume? = null

    var deskPhoneVolume: Desk_phone_volume? = null

    var mobilePhoneVolume: MobilePhoneVolume? = null

    var computerRingtone: ComputerRingtone? = null

    var deskPhoneRingtone: Desk_phone_ringtone? = null

    var mobilePhoneRingtone: MobilePhoneRingtone? = null

    var defaultRingtone: DefaultRingtone? = null

    var autoAnswer: AutoAnswer? = null

    var smartAudioTransfer: SmartAudioTransferSetting? = null

    var callButtonLock: CallButtonLockSetting? = null

    var activeCallAudio: ActiveCallAudioSetting? = null

    var autoAnswerCradle: AutoAnswerCradle? = null

    var autoConnectMobile: AutoConnectMobile? = null

    var autoDisconnectCradle: AutoDisconnectCradleSetting? = null

    var defaultPhoneLine: DefaultPhoneLine? = null

    var mobileVoiceCommands: Mobile_voice_commands? = null

    var callAnnouncement: CallAnnouncementSetting? = null

    var answerVoicePrompt: AnswerVoicePrompt? = null

    var answeringCallAlert: AnsweringCallAlert? = null

    var muteOffAlert: MuteOffAlertSetting? = null

    var muteReminderTiming: MuteReminderTimingSetting? = null

    var muteReminderVolume: MuteReminderVolumeSetting? = null

    var muteAlertType: Mute_alert_type? = null

    var audioPromptVolume: AudioPromptVolumeSetting? = null

    var callerId: CallerId? = null

    var audioChannelTone: AudioChannelToneSetting? = null

    var muteReminderMode: MuteReminderModeSetting? = null

    var muteAlerts: Mute_alerts? = null

    var overAirSubscription: OverAirSubscriptionSetting? = null

    var range: Range? = null

    var computerAudioBandwidth: ComputerAudioBandwidthSetting? = null

    var deskPhoneAudioBandwidth: DeskPhoneAudioBandwidth? = null

    var hdVoice: HdVoiceSetting? = null

    var increaseQdHeadsetVolume: IncreaseQdHeadsetVolume? = null

    var closeConversationLimiting: CloseConversationLimitingSetting? = null

    var sidetone: Sidetone? = null

    var notificationTones: NotificationTones? = null

    var ringVibration: RingVibration? = null

    var onlineIndicator: OnlineIndicator? = null

    var wearingPreference: WearingPreferenceSetting? = null

    var audioSensing: AudioSensingSetting? = null

    var dialtone: Dialtone? = null

    var rocketButton: RocketButtonSetting? = null

    var holdReminder: HoldReminderSetting? = null

    // Runs one pass per key: selectName gives the key's index in FIELD_NAMES, and any result
    // without a branch, such as -1, exits through break. A key seen twice is read twice and the
    // later value wins.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() lets a JSON null stand for the whole setting and returns null without calling
        // DeviceStatus2. Otherwise obj() opens the nested object, DeviceStatus2 reads its keys,
        // and obj() closes it.
        0 -> autoMute = DeviceStatus2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // For example, {"second_incoming_call": null} gives index 1, the nullable wrapper consumes
        // the null, and secondIncomingCall stays null just as if the key were absent.
        1 -> secondIncomingCall = LockedValueAdapterD.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> computerVolume = StringLockedAdapter7.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Index 3 matches the fourth list entry, desk_phone_volume. The variable type
        // Desk_phone_volume must accept what ValueLockedStringAdapterSeven produces, or this
        // assignment will not compile.
        3 -> deskPhoneVolume = ValueLockedStringAdapterSeven.obj().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> mobilePhoneVolume = ValueLockedStringAdapterTwo.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> computerRingtone = StringLockedAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Branch numbers are fixed literals, not looked up by name, which is why the list order
        // above governs them.
        6 -> deskPhoneRingtone = ValueLockedStringAdapterFour.obj().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> mobilePhoneRingtone = LockedValueAdapterF.obj().nullable().fromJson(reader,
            customScalarAdapters)
        8 -> defaultRingtone = LockedValueAdapterE.obj().nullable().fromJson(reader,
            customScalarAdapters)
        9 -> autoAnswer = StringLockedAdapter1.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // The numbering continues without gaps, and each branch number equals the zero-based
        // position of its key in FIELD_NAMES: smart_audio_transfer is the eleventh entry and so
        // gets 10.
        10 -> smartAudioTransfer = ValueLockAdapterNine.obj().nullable().fromJson(reader,
            customScalarAdapters)
        11 -> callButtonLock = ValueLockedAdapterF.obj().nullable().fromJson(reader,
            customScalarAdapters)
        12 -> activeCallAudio = ValueLockedAdapterE.obj().nullable().fromJson(reader,
            customScalarAdapters)
        13 -> autoAnswerCradle = StringLockedAdapter6.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // auto_connect_mobile at index 14 is read by LockedStringAdapter. toJson must pair the
        // same key with the same adapter so that written output can be read back here.
        14 -> autoConnectMobile = LockedStringAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        15 -> autoDisconnectCradle = LockedStringAdapterFive.obj().nullable().fromJson(reader,
            customScalarAdapters)
        16 -> defaultPhoneLine = LockedValueAdapterB.obj().nullable().fromJson(reader,
            customScalarAdapters)
        17 -> mobileVoiceCommands = ValueLockedStringAdapterFive.obj().nullable().fromJson(reader,
            customScalarAdapters)
        18 -> callAnnouncement = ValueLockedAdapterB.obj().nullable().fromJson(reader,
            customScalarAdapters)
        19 -> answerVoicePrompt = ValueLockedAdapterTwo.obj().nullable().fromJson(reader,
            customScalarAdapters)
        20 -> answeringCallAlert = ValueLockedAdapterSix.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // If a nested adapter throws on malformed input, the exception leaves this loop and no
        // CallControl is built, so the values read so far are discarded.
        21 -> muteOffAlert = ValueLockAdapterEight.obj().nullable().fromJson(reader,
            customScalarAdapters)
        22 -> muteReminderTiming = ValueLockedAdapterC.obj().nullable().fromJson(reader,
            customScalarAdapters)
        23 -> muteReminderVolume = ValueLockedAdapterH.obj().nullable().fromJson(reader,
            customScalarAdapters)
        24 -> muteAlertType = ValueLockedStringAdapterEight.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // audio_prompt_volume at 25 and caller_id at 26 are adjacent in both the list and the
        // branches. Swapping the two list entries alone would swap which adapter reads which key.
        25 -> audioPromptVolume = ValueLockedEighthAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        26 -> callerId = ValueLockedAdapterThree.obj().nullable().fromJson(reader,
            customScalarAdapters)
        27 -> audioChannelTone = ValueLockedFourthAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        28 -> muteReminderMode = ValueLockedVariantAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        29 -> muteAlerts = ValueLockAdapterFour.obj().nullable().fromJson(reader,
            customScalarAdapters)
        30 -> overAirSubscription = ValueLockedSecondAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // For example, {"range": {...}, "hd_voice": {...}} fills index 31 and then 34, leaving the
        // other 44 locals null.
        31 -> range = StringLockedAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        32 -> computerAudioBandwidth = ValueLockedAdapter9.obj().nullable().fromJson(reader,
            customScalarAdapters)
        33 -> deskPhoneAudioBandwidth = ValueLockedStringAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        34 -> hdVoice = ValueLockedAdapter22.obj().nullable().fromJson(reader,
            customScalarAdapters)
        35 -> increaseQdHeadsetVolume = StringLockedAdapter8.obj().nullable().fromJson(reader,
            customScalarAdapters)
        36 -> closeConversationLimiting = ValueLockedFifthAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        37 -> sidetone = ValueLockAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        38 -> notificationTones = ValueLockedAdapterNine.obj().nullable().fromJson(reader,
            customScalarAdapters)
        39 -> ringVibration = LockedStringAdapterThree.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // The order of the branches does not matter at runtime: keys may arrive in any order, and
        // each is matched by its index.
        40 -> onlineIndicator = LockedValueAdapter3.obj().nullable().fromJson(reader,
            customScalarAdapters)
        41 -> wearingPreference = ValueLockedAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        42 -> audioSensing = ValueLockedAdapter8.obj().nullable().fromJson(reader,
            customScalarAdapters)
        43 -> dialtone = ValueLockAdapterThree.obj().nullable().fromJson(reader,
            customScalarAdapters)
        44 -> rocketButton = ValueLockedAdapterA2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // This is the last branch, 45 for hold_reminder, the final list entry; a 47th key would
        // need index 46 both here and in the list.
        45 -> holdReminder = ValueLockedAdapter6.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Named arguments make this call independent of CallControl's parameter order. A setting read
    // above but left out of this call is lost.
    return CallControl(autoMute = autoMute, secondIncomingCall = secondIncomingCall,
        computerVolume = computerVolume, deskPhoneVolume = deskPhoneVolume,
        mobilePhoneVolume = mobilePhoneVolume, computerRingtone = computerRingtone,
        deskPhoneRingtone = deskPhoneRingtone, mobilePhoneRingtone = mobilePhoneRingtone,
        defaultRingtone = defaultRingtone, autoAnswer = autoAnswer,
        smartAudioTransfer = smartAudioTransfer, callButtonLock = callButtonLock,
        activeCallAudio = activeCallAudio, autoAnswerCradle = autoAnswerCradle,
        autoConnectMobile = autoConnectMobile, autoDisconnectCradle = autoDisconnectCradle,
        defaultPhoneLine = defaultPhoneLine, mobileVoiceCommands = mobileVoiceCommands,
        callAnnouncement = callAnnouncement, answerVoicePrompt = answerVoicePrompt,
        answeringCallAlert = answeringCallAlert, muteOffAlert = muteOffAlert,
        muteReminderTiming = muteReminderTiming, muteReminderVolume = muteReminderVolume,
        muteAlertType = muteAlertType, audioPromptVolume = audioPromptVolume, callerId = callerId,
        audioChannelTone = audioChannelTone, muteReminderMode = muteReminderMode,
        muteAlerts = muteAlerts, overAirSubscription = overAirSubscription, range = range,
        computerAudioBandwidth = computerAudioBandwidth,
        deskPhoneAudioBandwidth = deskPhoneAudioBandwidth, hdVoice = hdVoice,
        increaseQdHeadsetVolume = increaseQdHeadsetVolume,
        closeConversationLimiting = closeConversationLimiting, sidetone = sidetone,
        notificationTones = notificationTones, ringVibration = ringVibration,
        onlineIndicator = onlineIndicator, wearingPreference = wearingPreference,
        audioSensing = audioSensing, dialtone = dialtone, rocketButton = rocketButton,
        holdReminder = holdReminder)
  }

  /**
   * Writes all 46 keys in FIELD_NAMES order, including those whose value is null, which nullable()
   * emits as JSON null. As in fromJson, beginning and ending the enclosing object are left to the
   * caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CallControl,
  ) {
    // Each write is a name followed by exactly one value call; dropping the value call would leave
    // the writer holding a name with no value.
    writer.name("auto_mute")
    // For a non-null autoMute, obj() wraps DeviceStatus2's output in its own braces; for null, a
    // JSON null is written.
    DeviceStatus2.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoMute)

    writer.name("second_incoming_call")
    LockedValueAdapterD.obj().nullable().toJson(writer, customScalarAdapters,
        value.secondIncomingCall)

    writer.name("computer_volume")
    StringLockedAdapter7.obj().nullable().toJson(writer, customScalarAdapters,
        value.computerVolume)

    writer.name("desk_phone_volume")
    ValueLockedStringAdapterSeven.obj().nullable().toJson(writer,
        customScalarAdapters, value.deskPhoneVolume)

    // Key strings here are repeated literals rather than taken from FIELD_NAMES, so a rename must
    // be made in both places or written output will no longer read back into the same index.
    writer.name("mobile_phone_volume")
    ValueLockedStringAdapterTwo.obj().nullable().toJson(writer,
        customScalarAdapters, value.mobilePhoneVolume)

    writer.name("computer_ringtone")
    StringLockedAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.computerRingtone)

    writer.name("desk_phone_ringtone")
    ValueLockedStringAdapterFour.obj().nullable().toJson(writer,
        customScalarAdapters, value.deskPhoneRingtone)

    writer.name("mobile_phone_ringtone")
    LockedValueAdapterF.obj().nullable().toJson(writer, customScalarAdapters,
        value.mobilePhoneRingtone)

    writer.name("default_ringtone")
    LockedValueAdapterE.obj().nullable().toJson(writer, customScalarAdapters,
        value.defaultRingtone)

    // autoAnswer is written here under auto_answer and comes back through branch 9 with
    // StringLockedAdapter1, the same adapter used to write it.
    writer.name("auto_answer")
    StringLockedAdapter1.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoAnswer)

    writer.name("smart_audio_transfer")
    ValueLockAdapterNine.obj().nullable().toJson(writer, customScalarAdapters,
        value.smartAudioTransfer)

    writer.name("call_button_lock")
    ValueLockedAdapterF.obj().nullable().toJson(writer, customScalarAdapters,
        value.callButtonLock)

    writer.name("active_call_audio")
    ValueLockedAdapterE.obj().nullable().toJson(writer, customScalarAdapters,
        value.activeCallAudio)

    writer.name("auto_answer_cradle")
    StringLockedAdapter6.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoAnswerCradle)

    writer.name("auto_connect_mobile")
    LockedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoConnectMobile)

    writer.name("auto_disconnect_cradle")
    LockedStringAdapterFive.obj().nullable().toJson(writer, customScalarAdapters,
        value.autoDisconnectCradle)

    // default_phone_line, the seventeenth key, is written seventeenth. Reading matches by name, so
    // the write order only keeps the output in the same order as FIELD_NAMES.
    writer.name("default_phone_line")
    LockedValueAdapterB.obj().nullable().toJson(writer, customScalarAdapters,
        value.defaultPhoneLine)

    writer.name("mobile_voice_commands")
    ValueLockedStringAdapterFive.obj().nullable().toJson(writer,
        customScalarAdapters, value.mobileVoiceCommands)

    writer.name("call_announcement")
    ValueLockedAdapterB.obj().nullable().toJson(writer, customScalarAdapters,
        value.callAnnouncement)

    writer.name("answer_voice_prompt")
    ValueLockedAdapterTwo.obj().nullable().toJson(writer, customScalarAdapters,
        value.answerVoicePrompt)

    writer.name("answering_call_alert")
    ValueLockedAdapterSix.obj().nullable().toJson(writer, customScalarAdapters,
        value.answeringCallAlert)

    writer.name("mute_off_alert")
    ValueLockAdapterEight.obj().nullable().toJson(writer, customScalarAdapters,
        value.muteOffAlert)

    writer.name("mute_reminder_timing")
    ValueLockedAdapterC.obj().nullable().toJson(writer, customScalarAdapters,
        value.muteReminderTiming)

    writer.name("mute_reminder_volume")
    ValueLockedAdapterH.obj().nullable().toJson(writer, customScalarAdapters,
        value.muteReminderVolume)

    // mute_alert_type and mute_alerts are separate keys with separate adapters and properties.
    // Matching compares whole names, so the shared prefix has no effect.
    writer.name("mute_alert_type")
    ValueLockedStringAdapterEight.obj().nullable().toJson(writer,
        customScalarAdapters, value.muteAlertType)

    writer.name("audio_prompt_volume")
    ValueLockedEighthAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.audioPromptVolume)

    writer.name("caller_id")
    ValueLockedAdapterThree.obj().nullable().toJson(writer, customScalarAdapters,
        value.callerId)

    writer.name("audio_channel_tone")
    ValueLockedFourthAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.audioChannelTone)

    writer.name("mute_reminder_mode")
    ValueLockedVariantAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.muteReminderMode)

    writer.name("mute_alerts")
    ValueLockAdapterFour.obj().nullable().toJson(writer, customScalarAdapters,
        value.muteAlerts)

    writer.name("over_air_subscription")
    ValueLockedSecondAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.overAirSubscription)

    // A null range is written as "range": null, which fromJson reads back as null through branch
    // 31.
    writer.name("range")
    StringLockedAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.range)

    writer.name("computer_audio_bandwidth")
    ValueLockedAdapter9.obj().nullable().toJson(writer, customScalarAdapters,
        value.computerAudioBandwidth)

    writer.name("desk_phone_audio_bandwidth")
    ValueLockedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.deskPhoneAudioBandwidth)

    writer.name("hd_voice")
    ValueLockedAdapter22.obj().nullable().toJson(writer, customScalarAdapters,
        value.hdVoice)

    writer.name("increase_qd_headset_volume")
    StringLockedAdapter8.obj().nullable().toJson(writer, customScalarAdapters,
        value.increaseQdHeadsetVolume)

    writer.name("close_conversation_limiting")
    ValueLockedFifthAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.closeConversationLimiting)

    writer.name("sidetone")
    ValueLockAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.sidetone)

    writer.name("notification_tones")
    ValueLockedAdapterNine.obj().nullable().toJson(writer, customScalarAdapters,
        value.notificationTones)

    writer.name("ring_vibration")
    LockedStringAdapterThree.obj().nullable().toJson(writer, customScalarAdapters,
        value.ringVibration)

    // An exception from a nested adapter here stops writing partway, leaving the keys already
    // written in the writer's output.
    writer.name("online_indicator")
    LockedValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.onlineIndicator)

    writer.name("wearing_preference")
    ValueLockedAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.wearingPreference)

    writer.name("audio_sensing")
    ValueLockedAdapter8.obj().nullable().toJson(writer, customScalarAdapters,
        value.audioSensing)

    // dialtone is read at branch 43 and is written third from last, matching that position among
    // the 46 keys.
    writer.name("dialtone")
    ValueLockAdapterThree.obj().nullable().toJson(writer, customScalarAdapters,
        value.dialtone)

    writer.name("rocket_button")
    ValueLockedAdapterA2.obj().nullable().toJson(writer, customScalarAdapters,
        value.rocketButton)

    // hold_reminder is the last key written, so after this call the caller can close the enclosing
    // object.
    writer.name("hold_reminder")
    ValueLockedAdapter6.obj().nullable().toJson(writer, customScalarAdapters,
        value.holdReminder)
  }
}

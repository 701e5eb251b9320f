/*
 * Converts a call-control JSON object, whose 46 members each hold a nested settings object, to and
 * from a CallControl. fromJson walks the members with selectName and hands each one to its own
 * per-setting adapter, wrapped by obj() and nullable(). It collects the results in locals before a
 * single constructor call. toJson writes every member back in fieldNames order, using the same
 * adapter for each key. The key list, the when branches and the toJson calls must stay aligned by
 * position and name, or values land in the wrong property or vanish.
 */
package app.adapter2

import app.device3.AnswerVoicePrompt
import app.graphql.AnsweringCallAlert
import app.device3.AudioChannelToneSetting
import app.device3.AudioPromptVolume
import app.device3.AudioSensing
import app.device3.AutoAnswer
import app.device3.AutoAnswerCradle
import app.device3.AutoConnectMobile
import app.device3.AutoDisconnectCradleSetting
import app.device3.AutoMuteSetting
import app.device3.CallAnnouncementSetting
import app.device3.CallButtonLock
import app.device3.CallControl
import app.device3.CallerId
import app.device3.CloseConversationLimitingSetting
import app.device3.ComputerAudioBandwidth
import app.device3.ComputerRingtone
import app.device3.ComputerVolume
import app.device3.DeskPhoneAudioBandwidthSetting
import app.graphql.DeskPhoneRingtoneSetting as DeskPhoneRingtone
import app.graphql.DeskPhoneVolumeSetting as DeskPhoneVolume
import app.device3.DefaultPhoneLineSetting
import app.device3.DefaultRingtoneSetting
import app.device3.DialtoneSetting
import app.device3.HdVoice
import app.device3.HoldReminder
import app.device3.IncreaseQdHeadsetVolume
import app.device3.MobilePhoneRingtoneSetting
import app.device3.MobilePhoneVolumeSetting
import app.graphql.MobileVoiceCommandsSetting as MobileVoiceCommands
import app.graphql.MuteAlertTypeSetting as MuteAlertType
import app.device3.MuteAlertsSetting
import app.device3.MuteOffAlertSetting
import app.device3.MuteReminderModeSetting
import app.device3.MuteReminderTimingSetting
import app.device3.MuteReminderVolume
import app.graphql.NotificationTones
import app.graphql.OnlineIndicator
import app.device3.OverAirSubscriptionSetting
import app.device3.Range
import app.device3.RingVibration
import app.device3.RocketButtonSetting
import app.device3.SecondIncomingCallSetting
import app.device.model.Sidetone
import app.device3.SmartAudioTransferSetting
import app.device3.ActiveCallAudioSetting
import app.device3.WearingPreference
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Being a Kotlin object, there is one shared instance, and the only data it keeps between calls is
 * fieldNames, a read-only list that is never changed.
 */
internal object PhoneSettingsAdapter : Adapter<CallControl> {
  /**
   * A key's position in this list is the index selectName returns and the when branch that handles
   * it. For example, "mute_alert_type" sits at index 24, so branch 24 reads it into muteAlertType.
   * Adding a key means appending it here and adding a branch with the next index, 46.
   */
  val fieldNames =
    listOf(
      "auto_mute",
      "second_incoming_call",
      "computer_volume",
      "desk_phone_volume",
      "mobile_phone_volume",
      "computer_ringtone",
      "desk_phone_ringtone",
      "mobile_phone_ringtone",
      "default_ringtone",
      "auto_answer",
      "smart_audio_transfer",
      "call_button_lock",
      "active_call_audio",
      "auto_answer_cradle",
      "auto_connect_mobile",
      "auto_disconnect_cradle",
      "default_phone_line",
      "mobile_voice_commands",
      "call_announcement",
      "answer_voice_prompt",
      "answering_call_alert",
      "mute_off_alert",
      "mute_reminder_timing",
      "mute_reminder_volume",
      "mute_alert_type",
      "audio_prompt_volume",
      "caller_id",
      "audio_channel_tone",
      "mute_reminder_mode",
      "mute_alerts",
      "over_air_subscription",
      "range",
      "computer_audio_bandwidth",
      "desk_phone_audio_bandwidth",
      "hd_voice",
      "increase_qd_headset_volume",
      "close_conversation_limiting",
      "sidetone",
      "notification_tones",
      "ring_vibration",
      "online_indicator",
      "wearing_preference",
      "audio_sensing",
      "dialtone",
      "rocket_button",
      "hold_reminder",
    )

  /**
   * The reader must already be inside the object, since this method reads names straight away and
   * never calls beginObject or endObject. Input member order does not matter, because each name is
   * matched against the whole list.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CallControl {
    // There is one nullable local per key. A key absent from the input leaves its local null, and
    // the CallControl gets null for that setting instead of an error.
    var sAutoMute: AutoMuteSetting? = null
    var sSecondIncomingCall: SecondIncomingCallSetting? = null
    // stringValueLocked receives the computer_volume member at index 2 and is passed on as
    // computerVolume.
    var stringValueLocked: ComputerVolume? = null
    // DeskPhoneVolume is an import alias for app.graphql.DeskPhoneVolumeSetting.
    // DeskPhoneRingtone, MobileVoiceCommands and MuteAlertType are likewise aliases for their
    // app.graphql setting classes.
    var deskPhoneVolume: DeskPhoneVolume? = null
    var mobilePhoneVolume: MobilePhoneVolumeSetting? = null
    var computerRingtone: ComputerRingtone? = null
    var deskPhoneRingtone: DeskPhoneRingtone? = null
    var mobilePhoneRingtone: MobilePhoneRingtoneSetting? = null
    var defaultRingtone: DefaultRingtoneSetting? = null
    var autoAnswer: AutoAnswer? = null
    var smartAudioTransfer: SmartAudioTransferSetting? = null
    var callButtonLock: CallButtonLock? = null
    var activeCallAudio: ActiveCallAudioSetting? = null
    var autoAnswerCradle: AutoAnswerCradle? = null
    var autoConnectMobile: AutoConnectMobile? = null
    var autoDisconnectCradle: AutoDisconnectCradleSetting? = null
    var defaultPhoneLine: DefaultPhoneLineSetting? = null
    var mobileVoiceCommands: MobileVoiceCommands? = null
    var callAnnouncement: CallAnnouncementSetting? = null
    var sAnswerVoicePrompt: AnswerVoicePrompt? = null
    // AnsweringCallAlert comes from app.graphql rather than app.device3, as do NotificationTones
    // and OnlineIndicator further down.
    var answeringCallAlert: AnsweringCallAlert? = null
    var muteOffAlert: MuteOffAlertSetting? = null
    var muteReminderTiming: MuteReminderTimingSetting? = null
    var muteReminderVolume: MuteReminderVolume? = null
    var muteAlertType: MuteAlertType? = null
    var audioPromptVolume: AudioPromptVolume? = null
    var callerId: CallerId? = null
    var audioChannelTone: AudioChannelToneSetting? = null
    var muteReminderMode: MuteReminderModeSetting? = null
    var muteAlerts: MuteAlertsSetting? = null
    var sOverAirSubscription: OverAirSubscriptionSetting? = null
    var range: Range? = null
    var computerAudioBandwidth: ComputerAudioBandwidth? = null
    var deskPhoneAudioBandwidth: DeskPhoneAudioBandwidthSetting? = null
    var hdVoice: HdVoice? = null
    var increaseQdHeadsetVolume: IncreaseQdHeadsetVolume? = null
    var closeConversationLimiting: CloseConversationLimitingSetting? = null
    // Sidetone is the one type here taken from app.device.model.
    var sidetone: Sidetone? = null
    var notificationTones: NotificationTones? = null
    var ringVibration: RingVibration? = null
    var onlineIndicator: OnlineIndicator? = null
    var wearingPreference: WearingPreference? = null
    var audioSensing: AudioSensing? = null
    var dialtone: DialtoneSetting? = null
    var rocketButton: RocketButtonSetting? = null
    var holdReminder: HoldReminder? = null

    // The loop runs until selectName returns a number with no branch, which happens once the
    // object has no more members to match. Each pass consumes exactly one member value.
    loop@ while (true) {
      // A key that appears twice is read twice, and the later value replaces the earlier one in
      // its local.
      when (reader.selectName(fieldNames)) {
        0 -> {
          // obj() makes the nested adapter open and close the member's braces around its own
          // fields. nullable() turns a JSON null into a null local without calling the nested
          // adapter.
          sAutoMute = ValueLockedStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          sSecondIncomingCall = LockedStringThreeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          stringValueLocked = StringValueLockedAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        3 -> {
          // A nested adapter that returns a type other than the local's stops the assignment from
          // compiling. This catches a wrong adapter-to-key pairing only when the types differ; two
          // same-typed settings could be swapped silently.
          deskPhoneVolume = ValueLockedAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          mobilePhoneVolume = ValueLockedAdapter22.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          computerRingtone = StringValueLockedAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          deskPhoneRingtone = ValueLockedAdapter42.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        7 -> {
          mobilePhoneRingtone = LockedStringFiveAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        8 -> {
          defaultRingtone = LockedStringFourAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        9 -> {
          autoAnswer = StringValueLockedAdapter1.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        10 -> {
          smartAudioTransfer = ValueLockedAdapter92.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        11 -> {
          callButtonLock = ValueLockedStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        12 -> {
          // When active_call_audio is JSON null, nullable() returns null before
          // ValueLockedInfoAdapter runs, so at this call site that adapter only ever sees an
          // object.
          activeCallAudio = ValueLockedInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        13 -> {
          autoAnswerCradle = StringValueLockedAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        14 -> {
          autoConnectMobile = LockableStringAdapter0.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        15 -> {
          autoDisconnectCradle = LockableStringAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        16 -> {
          defaultPhoneLine = LockedStringOneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        17 -> {
          // mobile_voice_commands at index 17 must produce the aliased MobileVoiceCommandsSetting
          // from app.graphql, so ValueLockedAdapter52 has to return that class.
          mobileVoiceCommands = ValueLockedAdapter52.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        18 -> {
          callAnnouncement = ValueLockedPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        19 -> {
          // answer_voice_prompt arrives at index 19 and is stored in sAnswerVoicePrompt, which the
          // constructor passes as answerVoicePrompt.
          sAnswerVoicePrompt = StringBoolValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        20 -> {
          answeringCallAlert = ValueLockOptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        21 -> {
          // If a nested adapter throws on malformed input, the exception leaves this method and no
          // CallControl is built. The locals read so far are simply discarded.
          muteOffAlert = ValueLockedAdapter82.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        22 -> {
          muteReminderTiming = ValueLockedDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        23 -> {
          muteReminderVolume = ValueLockedSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        24 -> {
          // For input {"mute_alert_type": null}, selectName returns 24, nullable() sees the JSON
          // null and muteAlertType stays null, the same result as leaving the key out.
          muteAlertType = ValueLockedAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        25 -> {
          audioPromptVolume = ValueLockedSettingAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        26 -> {
          callerId = ValueLockPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        27 -> {
          audioChannelTone = ValueLockedFlagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        28 -> {
          muteReminderMode = ValueLockedPairAltAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        29 -> {
          // mute_alerts at index 29 and mute_alert_type at index 24 are separate keys with
          // separate locals and adapters. Names are matched by exact string, so one never fills
          // the other.
          muteAlerts = ValueLockedAdapter43.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        30 -> {
          // over_air_subscription at index 30 fills sOverAirSubscription, which the constructor
          // passes as overAirSubscription. Renaming either side needs both ends updated.
          sOverAirSubscription = ValueLockedPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        31 -> {
          range = StringValueLockedAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        32 -> {
          computerAudioBandwidth = ValueLockedAdapterNine.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        33 -> {
          // computer_audio_bandwidth at index 32 and desk_phone_audio_bandwidth at index 33 use
          // different nested adapters, ValueLockedAdapterNine and ValueLockedAdapter1. Their
          // locals have different types, so one adapter cannot serve both.
          deskPhoneAudioBandwidth = ValueLockedAdapter1.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        34 -> {
          hdVoice = ValueLockedAdapterTwo.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        35 -> {
          increaseQdHeadsetVolume = StringValueLockedAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        36 -> {
          closeConversationLimiting = ValueLockedToggleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        37 -> {
          sidetone = ValueLockedAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        38 -> {
          notificationTones = ValueLockToggleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        39 -> {
          // The nested adapter reads the whole member object, including its closing brace, so the
          // outer reader is positioned at the next key when the loop repeats.
          ringVibration = LockableStringAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        40 -> {
          onlineIndicator = LockedValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        41 -> {
          wearingPreference = ValueLockedAdapterFour.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        42 -> {
          audioSensing = ValueLockedAdapterEight.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        43 -> {
          dialtone = ValueLockedAdapter33.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        44 -> {
          rocketButton = ValueLockedAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        45 -> {
          // hold_reminder at index 45 is the last mapped key. Any other result from selectName
          // reaches the else branch below and ends the loop, so a branch for a new key must go
          // before that else.
          holdReminder = ValueLockedAdapterSix.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    // The result is built with named arguments, so their order need not follow fieldNames. Each
    // argument is whatever the loop last stored, or null if its key never appeared.
    return CallControl(
      autoMute = sAutoMute,
      secondIncomingCall = sSecondIncomingCall,
      computerVolume = stringValueLocked,
      deskPhoneVolume = deskPhoneVolume,
      mobilePhoneVolume = mobilePhoneVolume,
      computerRingtone = computerRingtone,
      deskPhoneRingtone = deskPhoneRingtone,
      mobilePhoneRingtone = mobilePhoneRingtone,
      defaultRingtone = defaultRingtone,
      autoAnswer = autoAnswer,
      smartAudioTransfer = smartAudioTransfer,
      callButtonLock = callButtonLock,
      activeCallAudio = activeCallAudio,
      autoAnswerCradle = autoAnswerCradle,
      autoConnectMobile = autoConnectMobile,
      autoDisconnectCradle = autoDisconnectCradle,
      defaultPhoneLine = defaultPhoneLine,
      mobileVoiceCommands = mobileVoiceCommands,
      callAnnouncement = callAnnouncement,
      answerVoicePrompt = sAnswerVoicePrompt,
      answeringCallAlert = answeringCallAlert,
      muteOffAlert = muteOffAlert,
      muteReminderTiming = muteReminderTiming,
      muteReminderVolume = muteReminderVolume,
      muteAlertType = muteAlertType,
      audioPromptVolume = audioPromptVolume,
      callerId = callerId,
      audioChannelTone = audioChannelTone,
      muteReminderMode = muteReminderMode,
      muteAlerts = muteAlerts,
      overAirSubscription = sOverAirSubscription,
      range = range,
      computerAudioBandwidth = computerAudioBandwidth,
      deskPhoneAudioBandwidth = deskPhoneAudioBandwidth,
      hdVoice = hdVoice,
      increaseQdHeadsetVolume = increaseQdHeadsetVolume,
      closeConversationLimiting = closeConversationLimiting,
      sidetone = sidetone,
      notificationTones = notificationTones,
      ringVibration = ringVibration,
      onlineIndicator = onlineIndicator,
      wearingPreference = wearingPreference,
      audioSensing = audioSensing,
      dialtone = dialtone,
      rocketButton = rocketButton,
      holdReminder = holdReminder,
    )
  }

  /**
   * This writes only the members, not the enclosing braces, so the caller must have begun an
   * object. Every key is written on each call, with null settings written as JSON null via
   * nullable(). The output therefore always has all 46 names, in fieldNames order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CallControl,
  ) {
    // writer.name must come before each value, because a value inside an object needs its name;
    // obj() then wraps the nested adapter's fields in their own braces.
    writer.name("auto_mute")
    ValueLockedStatusAdapter2.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.autoMute,
    )

    // The key strings here are repeated literals rather than being read from fieldNames, so
    // renaming a key means editing both places.
    writer.name("second_incoming_call")
    LockedStringThreeAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.secondIncomingCall,
    )

    // computer_volume is written from computerVolume, the property that index 2 fills in fromJson.
    writer.name("computer_volume")
    StringValueLockedAdapter7.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.computerVolume,
    )

    writer.name("desk_phone_volume")
    ValueLockedAdapter8.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.deskPhoneVolume,
    )

    writer.name("mobile_phone_volume")
    ValueLockedAdapter22.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.mobilePhoneVolume,
    )

    writer.name("computer_ringtone")
    StringValueLockedAdapter2.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.computerRingtone,
    )

    writer.name("desk_phone_ringtone")
    // deskPhoneRingtone is written through ValueLockedAdapter42. Unlike the flat string and
    // boolean adapters elsewhere in this package, each nested adapter here writes a whole object
    // for its key.
    ValueLockedAdapter42.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.deskPhoneRingtone,
    )

    writer.name("mobile_phone_ringtone")
    LockedStringFiveAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.mobilePhoneRingtone,
    )

    writer.name("default_ringtone")
    LockedStringFourAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.defaultRingtone,
    )

    writer.name("auto_answer")
    StringValueLockedAdapter1.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.autoAnswer,
    )

    writer.name("smart_audio_transfer")
    ValueLockedAdapter92.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.smartAudioTransfer,
    )

    // call_button_lock is written even when callButtonLock is null, producing "call_button_lock":
    // null rather than omitting the key.
    writer.name("call_button_lock")
    ValueLockedStateAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.callButtonLock,
    )

    writer.name("active_call_audio")
    ValueLockedInfoAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.activeCallAudio,
    )

    writer.name("auto_answer_cradle")
    StringValueLockedAdapter6.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.autoAnswerCradle,
    )

    writer.name("auto_connect_mobile")
    LockableStringAdapter0.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.autoConnectMobile,
    )

    writer.name("auto_disconnect_cradle")
    LockableStringAdapter5.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.autoDisconnectCradle,
    )

    writer.name("default_phone_line")
    LockedStringOneAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.defaultPhoneLine,
    )

    writer.name("mobile_voice_commands")
    ValueLockedAdapter52.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.mobileVoiceCommands,
    )

    writer.name("call_announcement")
    ValueLockedPairAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.callAnnouncement,
    )

    writer.name("answer_voice_prompt")
    StringBoolValueAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.answerVoicePrompt,
    )

    writer.name("answering_call_alert")
    ValueLockOptionAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.answeringCallAlert,
    )

    writer.name("mute_off_alert")
    ValueLockedAdapter82.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteOffAlert,
    )

    writer.name("mute_reminder_timing")
    ValueLockedDataAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteReminderTiming,
    )

    writer.name("mute_reminder_volume")
    ValueLockedSettingAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteReminderVolume,
    )

    // Because output follows fieldNames order, this key lands 25th in the output, right after
    // mute_reminder_volume.
    writer.name("mute_alert_type")
    ValueLockedAdapter9.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteAlertType,
    )

    writer.name("audio_prompt_volume")
    ValueLockedSettingAdapter2.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.audioPromptVolume,
    )

    writer.name("caller_id")
    ValueLockPairAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.callerId,
    )

    writer.name("audio_channel_tone")
    ValueLockedFlagAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.audioChannelTone,
    )

    writer.name("mute_reminder_mode")
    ValueLockedPairAltAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteReminderMode,
    )

    writer.name("mute_alerts")
    ValueLockedAdapter43.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.muteAlerts,
    )

    writer.name("over_air_subscription")
    ValueLockedPairAdapter2.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.overAirSubscription,
    )

    // range is written with StringValueLockedAdapter4, the same adapter branch 31 reads it with.
    // Swapping either side alone breaks the round trip.
    writer.name("range")
    StringValueLockedAdapter4.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.range,
    )

    writer.name("computer_audio_bandwidth")
    ValueLockedAdapterNine.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.computerAudioBandwidth,
    )

    writer.name("desk_phone_audio_bandwidth")
    ValueLockedAdapter1.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.deskPhoneAudioBandwidth,
    )

    writer.name("hd_voice")
    ValueLockedAdapterTwo.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.hdVoice,
    )

    // StringValueLockedAdapter8 also decodes branch 35, so a change to that adapter's member names
    // alters both the reading and the writing of this key.
    writer.name("increase_qd_headset_volume")
    StringValueLockedAdapter8.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.increaseQdHeadsetVolume,
    )

    writer.name("close_conversation_limiting")
    ValueLockedToggleAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.closeConversationLimiting,
    )

    writer.name("sidetone")
    ValueLockedAdapter10.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.sidetone,
    )

    writer.name("notification_tones")
    ValueLockToggleAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.notificationTones,
    )

    writer.name("ring_vibration")
    LockableStringAdapter3.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.ringVibration,
    )

    // LockedValueAdapter3 is a distinct object from LockedValueAdapter, whose target type is
    // AncTimeout, not OnlineIndicator.
    writer.name("online_indicator")
    LockedValueAdapter3.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.onlineIndicator,
    )

    writer.name("wearing_preference")
    ValueLockedAdapterFour.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.wearingPreference,
    )

    writer.name("audio_sensing")
    ValueLockedAdapterEight.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.audioSensing,
    )

    writer.name("dialtone")
    ValueLockedAdapter33.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.dialtone,
    )

    writer.name("rocket_button")
    ValueLockedAdapter5.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.rocketButton,
    )

    // This is the last member written. Afterwards the writer is still inside the object, which the
    // caller must close.
    writer.name("hold_reminder")
    ValueLockedAdapterSix.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.holdReminder,
    )
  }
}

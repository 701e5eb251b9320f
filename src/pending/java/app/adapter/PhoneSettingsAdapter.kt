/*
 * Converts a call-control settings object between its JSON form and a CallControlSettings
 * instance, with one nested setting per key. fromJson walks the keys of the object the reader is
 * already inside. It sends each key to a per-setting adapter according to the key's position in
 * RESPONSE_NAMES, and it holds the results in local variables until the object ends. toJson writes
 * the same keys back in list order through the same adapters. For a value to survive a round trip,
 * each setting must keep one key, one list position, one when branch and one adapter, with the
 * read and write sides in step.
 */
package app.adapter

import app.graphql.ActiveCallAudioSetting
import app.graphql.AnswerVoicePrompt
import app.graphql.AnsweringCallAlert
import app.graphql.AudioChannelToneSetting
import app.graphql.AudioPromptVolume
import app.graphql.AudioSensing
import app.graphql.AutoAnswer
import app.graphql.AutoAnswerCradle
import app.graphql.AutoConnectMobile
import app.graphql.AutoDisconnectCradle
import app.graphql.AutoMute
import app.graphql.CallAnnouncementSetting
import app.graphql.CallButtonLockSetting
import app.graphql.CallControlSettings
import app.graphql.CallerId
import app.graphql.CloseConversationLimiting
import app.graphql.ComputerAudioBandwidth
import app.graphql.ComputerRingtone
import app.graphql.ComputerVolume
import app.graphql.DefaultPhoneLineSetting
import app.graphql.DefaultRingtoneSetting
import app.graphql.DeskPhoneAudioBandwidthSetting
import app.graphql.DeskPhoneRingtoneSetting
import app.graphql.DeskPhoneVolumeSetting
import app.graphql.DialtoneSetting
import app.graphql.HdVoice
import app.graphql.HoldReminder
import app.graphql.IncreaseQdHeadsetVolume
import app.graphql.MobilePhoneRingtoneSetting
import app.graphql.MobilePhoneVolumeSetting
import app.graphql.MobileVoiceCommandsSetting
import app.graphql.MuteAlertTypeSetting
import app.graphql.MuteAlertsSetting
import app.graphql.MuteOffAlertSetting
import app.graphql.MuteReminderModeSetting
import app.graphql.MuteReminderTimingSetting
import app.graphql.MuteReminderVolumeSetting
import app.graphql.NotificationTones
import app.graphql.OnlineIndicator
import app.graphql.OverAirSubscriptionSetting
import app.graphql.Range
import app.graphql.RingVibration
import app.graphql.RocketButton
import app.graphql.SecondIncomingCallSetting
import app.graphql.SidetoneSetting
import app.graphql.SmartAudioTransferSetting
import app.graphql.WearingPreference
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Singleton adapter whose only field is the fixed name list, so every read and write shares
 * nothing that changes between calls.
 */
object PhoneSettingsAdapter: Adapter<CallControlSettings> {
    /**
     * Key order here is the contract for fromJson. selectName returns a key's index in this list,
     * and the when branch with that number decides the adapter and the variable. Inserting,
     * removing or reordering an entry without renumbering every branch therefore sends values to
     * the wrong setting. For example, "range" sits at index 31 and is read by branch 31. The list
     * holds 46 names, indices 0 to 45, and toJson emits keys in this same order.
     */
    val RESPONSE_NAMES = listOf(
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
     * Reads one settings object whose opening brace has already been consumed. No beginObject or
     * endObject call appears here, so the caller, such as an obj() wrapper, must handle the
     * braces. Keys may arrive in any order. Each recognised key fills one local, and the object is
     * built only after the keys run out. The suppression only silences the IDE's duplicated-code
     * inspection.
     */
    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallControlSettings {

        // Every local starts as null, so a key absent from the JSON yields a null property rather
        // than an error, and no setting is required. If a key appears twice, the later assignment
        // wins.
        var auto_mute: AutoMute? = null
        var second_incoming_call: SecondIncomingCallSetting? = null
        var computer_volume: ComputerVolume? = null
        var desk_phone_volume: DeskPhoneVolumeSetting? = null
        var mobile_phone_volume: MobilePhoneVolumeSetting? = null
        var computer_ringtone: ComputerRingtone? = null
        var desk_phone_ringtone: DeskPhoneRingtoneSetting? = null
        var mobile_phone_ringtone: MobilePhoneRingtoneSetting? = null
        var default_ringtone: DefaultRingtoneSetting? = null
        var auto_answer: AutoAnswer? = null
        var smart_audio_transfer: SmartAudioTransferSetting? = null
        var call_button_lock: CallButtonLockSetting? = null
        var active_call_audio: ActiveCallAudioSetting? = null
        var auto_answer_cradle: AutoAnswerCradle? = null
        var auto_connect_mobile: AutoConnectMobile? = null
        var auto_disconnect_cradle: AutoDisconnectCradle? = null
        var default_phone_line: DefaultPhoneLineSetting? = null
        var mobile_voice_commands: MobileVoiceCommandsSetting? = null
        var call_announcement: CallAnnouncementSetting? = null
        var answer_voice_prompt: AnswerVoicePrompt? = null
        var answering_call_alert: AnsweringCallAlert? = null
        var mute_off_alert: MuteOffAlertSetting? = null
        var mute_reminder_timing: MuteReminderTimingSetting? = null
        var mute_reminder_volume: MuteReminderVolumeSetting? = null
        var mute_alert_type: MuteAlertTypeSetting? = null
        var audio_prompt_volume: AudioPromptVolume? = null
        var caller_id: CallerId? = null
        var audio_channel_tone: AudioChannelToneSetting? = null
        var mute_reminder_mode: MuteReminderModeSetting? = null
        var mute_alerts: MuteAlertsSetting? = null
        var over_air_subscription: OverAirSubscriptionSetting? = null
        var range: Range? = null
        var computer_audio_bandwidth: ComputerAudioBandwidth? = null
        var desk_phone_audio_bandwidth: DeskPhoneAudioBandwidthSetting? = null
        var hd_voice: HdVoice? = null
        var increase_qd_headset_volume: IncreaseQdHeadsetVolume? = null
        var close_conversation_limiting: CloseConversationLimiting? = null
        var sidetone: SidetoneSetting? = null
        var notification_tones: NotificationTones? = null
        var ring_vibration: RingVibration? = null
        var online_indicator: OnlineIndicator? = null
        var wearing_preference: WearingPreference? = null
        var audio_sensing: AudioSensing? = null
        var dialtone: DialtoneSetting? = null
        var rocket_button: RocketButton? = null
        var hold_reminder: HoldReminder? = null

        // Runs until selectName reports no further known key; the label lets the else branch leave
        // the loop from inside the when.
        loop@ while (true) {
            // selectName reads the next key and returns its index in RESPONSE_NAMES. It passes
            // over keys that are not in the list, together with their values. It returns -1 once
            // the object has no more keys, and -1 matches no numbered branch, so control falls to
            // else.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each branch wraps a per-setting adapter in obj(), which opens and closes the
                // nested JSON object around the inner adapter's field reads. That is then wrapped
                // in nullable(), which turns a JSON null into a Kotlin null instead of handing it
                // to obj(). So "auto_mute": null leaves auto_mute null, while "auto_mute": {...}
                // is read by ValueLockedDataAdapter.
                0 -> auto_mute = ValueLockedDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> second_incoming_call = LockedStringAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> computer_volume = ValueLockedRecordGAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> desk_phone_volume = StringLockedStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> mobile_phone_volume = StringLockedPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> computer_ringtone = ValueLockedRecordBAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> desk_phone_ringtone = StringLockedToggleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> mobile_phone_ringtone = LockedStringAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> default_ringtone = LockedStringAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> auto_answer = ValueLockedRecordAAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Adapter names do not follow the key names, so which adapter handles a setting is
                // found only by reading its branch; smart_audio_transfer, for instance, is read by
                // ValueLockedAdapterY3.
                10 -> smart_audio_transfer = ValueLockedAdapterY3.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> call_button_lock = ValueLockedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                12 -> active_call_audio = ValueLockedEntryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> auto_answer_cradle = ValueLockedRecordFAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> auto_connect_mobile = LockedFlagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The adapter in each branch must stay the same adapter used for that key in
                // toJson, so what is written is read back by the same code; auto_disconnect_cradle
                // uses LockedSwitchAdapter on both sides.
                15 -> auto_disconnect_cradle = LockedSwitchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> default_phone_line = LockedStringAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                17 -> mobile_voice_commands = StringLockedSwitchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                18 -> call_announcement = ValueLockedCopyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> answer_voice_prompt = LockedValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                20 -> answering_call_alert = LockedOptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                21 -> mute_off_alert = ValueLockedAdapterY2.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> mute_reminder_timing = ValueLockedSnapshotAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                23 -> mute_reminder_volume = ValueLockedSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                24 -> mute_alert_type = StringLockedChoiceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each local is typed to the setting it holds, so assigning a branch's result to
                // the wrong local fails to compile unless the two types happen to be compatible.
                25 -> audio_prompt_volume = ValueLockedAdapterH2.obj().nullable().fromJson(reader, customScalarAdapters)
                26 -> caller_id = LockedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                27 -> audio_channel_tone = ValueLockedAdapterD2.obj().nullable().fromJson(reader, customScalarAdapters)
                28 -> mute_reminder_mode = ValueLockedOptionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                29 -> mute_alerts = ValueLockedAdapterX2.obj().nullable().fromJson(reader, customScalarAdapters)
                30 -> over_air_subscription = ValueLockedAdapterB2.obj().nullable().fromJson(reader, customScalarAdapters)
                // A branch's number, its RESPONSE_NAMES entry and its variable must all refer to
                // the same setting: here 31, "range" and range.
                31 -> range = ValueLockedRecordDAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                32 -> computer_audio_bandwidth = LockedValueAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                33 -> desk_phone_audio_bandwidth = StringLockedAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                34 -> hd_voice = LockedValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                35 -> increase_qd_headset_volume = ValueLockedRecordHAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                36 -> close_conversation_limiting = ValueLockedAdapterE2.obj().nullable().fromJson(reader, customScalarAdapters)
                37 -> sidetone = ValueLockedAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                // The stored result is the whole nested object that the adapter builds, not a
                // scalar, since each setting is itself a JSON object under its key.
                38 -> notification_tones = LockedFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                39 -> ring_vibration = LockedOptionAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                40 -> online_indicator = ValueLockedAdapterC.obj().nullable().fromJson(reader, customScalarAdapters)
                41 -> wearing_preference = LockedValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                42 -> audio_sensing = LockedValueAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                43 -> dialtone = ValueLockedAdapterX1.obj().nullable().fromJson(reader, customScalarAdapters)
                44 -> rocket_button = ValueLockedPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Index 45 is the last entry. Adding a setting takes a name appended to
                // RESPONSE_NAMES, a branch numbered 46, a new local, a constructor argument and a
                // matching block in toJson.
                45 -> hold_reminder = LockedValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                
                else -> break@loop
            }
        }

        // Named arguments tie each local to its constructor parameter by name, so the order here
        // need not match the class's parameter order. Any setting never seen in the JSON is passed
        // as null.
        return CallControlSettings(
            auto_mute = auto_mute,
            second_incoming_call = second_incoming_call,
            computer_volume = computer_volume,
            desk_phone_volume = desk_phone_volume,
            mobile_phone_volume = mobile_phone_volume,
            computer_ringtone = computer_ringtone,
            desk_phone_ringtone = desk_phone_ringtone,
            mobile_phone_ringtone = mobile_phone_ringtone,
            default_ringtone = default_ringtone,
            auto_answer = auto_answer,
            smart_audio_transfer = smart_audio_transfer,
            call_button_lock = call_button_lock,
            active_call_audio = active_call_audio,
            auto_answer_cradle = auto_answer_cradle,
            auto_connect_mobile = auto_connect_mobile,
            auto_disconnect_cradle = auto_disconnect_cradle,
            default_phone_line = default_phone_line,
            mobile_voice_commands = mobile_voice_commands,
            call_announcement = call_announcement,
            answer_voice_prompt = answer_voice_prompt,
            answering_call_alert = answering_call_alert,
            mute_off_alert = mute_off_alert,
            mute_reminder_timing = mute_reminder_timing,
            mute_reminder_volume = mute_reminder_volume,
            mute_alert_type = mute_alert_type,
            audio_prompt_volume = audio_prompt_volume,
            caller_id = caller_id,
            audio_channel_tone = audio_channel_tone,
            mute_reminder_mode = mute_reminder_mode,
            mute_alerts = mute_alerts,
            over_air_subscription = over_air_subscription,
            range = range,
            computer_audio_bandwidth = computer_audio_bandwidth,
            desk_phone_audio_bandwidth = desk_phone_audio_bandwidth,
            hd_voice = hd_voice,
            increase_qd_headset_volume = increase_qd_headset_volume,
            close_conversation_limiting = close_conversation_limiting,
            sidetone = sidetone,
            notification_tones = notification_tones,
            ring_vibration = ring_vibration,
            online_indicator = online_indicator,
            wearing_preference = wearing_preference,
            audio_sensing = audio_sensing,
            dialtone = dialtone,
            rocket_button = rocket_button,
            hold_reminder = hold_reminder
        )
    }

    /**
     * Writes the fields of an object the caller has already opened; there is no beginObject or
     * endObject here, only name-value pairs. Each call writes all 46 keys in RESPONSE_NAMES order,
     * so the output contains every key even when values are null.
     */
    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallControlSettings) {
        // writer.name must come before the value it labels. nullable() writes JSON null for a null
        // property; otherwise obj() opens a nested object, lets ValueLockedDataAdapter write its
        // fields, and closes it. A missing setting therefore comes out as "auto_mute": null rather
        // than as an omitted key.
        writer.name("auto_mute")
        ValueLockedDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auto_mute)

        writer.name("second_incoming_call")
        LockedStringAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.second_incoming_call)

        writer.name("computer_volume")
        ValueLockedRecordGAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.computer_volume)

        writer.name("desk_phone_volume")
        StringLockedStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.desk_phone_volume)

        writer.name("mobile_phone_volume")
        StringLockedPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mobile_phone_volume)

        writer.name("computer_ringtone")
        ValueLockedRecordBAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.computer_ringtone)

        writer.name("desk_phone_ringtone")
        StringLockedToggleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.desk_phone_ringtone)

        writer.name("mobile_phone_ringtone")
        LockedStringAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.mobile_phone_ringtone)

        writer.name("default_ringtone")
        LockedStringAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.default_ringtone)

        writer.name("auto_answer")
        ValueLockedRecordAAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auto_answer)

        writer.name("smart_audio_transfer")
        // Written with ValueLockedAdapterY3, the same adapter that branch 10 of fromJson reads it
        // with.
        ValueLockedAdapterY3.obj().nullable().toJson(writer, customScalarAdapters, value.smart_audio_transfer)

        writer.name("call_button_lock")
        ValueLockedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.call_button_lock)

        writer.name("active_call_audio")
        ValueLockedEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.active_call_audio)

        writer.name("auto_answer_cradle")
        ValueLockedRecordFAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auto_answer_cradle)

        writer.name("auto_connect_mobile")
        LockedFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auto_connect_mobile)

        writer.name("auto_disconnect_cradle")
        LockedSwitchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auto_disconnect_cradle)

        writer.name("default_phone_line")
        LockedStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.default_phone_line)

        writer.name("mobile_voice_commands")
        StringLockedSwitchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mobile_voice_commands)

        writer.name("call_announcement")
        ValueLockedCopyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.call_announcement)

        writer.name("answer_voice_prompt")
        LockedValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.answer_voice_prompt)

        writer.name("answering_call_alert")
        LockedOptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.answering_call_alert)

        writer.name("mute_off_alert")
        ValueLockedAdapterY2.obj().nullable().toJson(writer, customScalarAdapters, value.mute_off_alert)

        writer.name("mute_reminder_timing")
        // Properties are read from value by name, so the write order is set only by the order of
        // these blocks, not by the class's declaration order.
        ValueLockedSnapshotAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mute_reminder_timing)

        writer.name("mute_reminder_volume")
        ValueLockedSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mute_reminder_volume)

        writer.name("mute_alert_type")
        StringLockedChoiceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mute_alert_type)

        writer.name("audio_prompt_volume")
        ValueLockedAdapterH2.obj().nullable().toJson(writer, customScalarAdapters, value.audio_prompt_volume)

        writer.name("caller_id")
        LockedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.caller_id)

        writer.name("audio_channel_tone")
        ValueLockedAdapterD2.obj().nullable().toJson(writer, customScalarAdapters, value.audio_channel_tone)

        writer.name("mute_reminder_mode")
        ValueLockedOptionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.mute_reminder_mode)

        writer.name("mute_alerts")
        ValueLockedAdapterX2.obj().nullable().toJson(writer, customScalarAdapters, value.mute_alerts)

        writer.name("over_air_subscription")
        ValueLockedAdapterB2.obj().nullable().toJson(writer, customScalarAdapters, value.over_air_subscription)

        writer.name("range")
        // Each name string must equal the RESPONSE_NAMES entry character for character, since
        // fromJson matches keys by exact text; "range" written here is found at index 31 when read
        // back.
        ValueLockedRecordDAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.range)

        writer.name("computer_audio_bandwidth")
        LockedValueAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.computer_audio_bandwidth)

        writer.name("desk_phone_audio_bandwidth")
        StringLockedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.desk_phone_audio_bandwidth)

        writer.name("hd_voice")
        LockedValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.hd_voice)

        writer.name("increase_qd_headset_volume")
        ValueLockedRecordHAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.increase_qd_headset_volume)

        writer.name("close_conversation_limiting")
        ValueLockedAdapterE2.obj().nullable().toJson(writer, customScalarAdapters, value.close_conversation_limiting)

        writer.name("sidetone")
        ValueLockedAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.sidetone)

        writer.name("notification_tones")
        LockedFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.notification_tones)

        writer.name("ring_vibration")
        LockedOptionAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.ring_vibration)

        writer.name("online_indicator")
        ValueLockedAdapterC.obj().nullable().toJson(writer, customScalarAdapters, value.online_indicator)

        writer.name("wearing_preference")
        LockedValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.wearing_preference)

        writer.name("audio_sensing")
        LockedValueAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.audio_sensing)

        writer.name("dialtone")
        ValueLockedAdapterX1.obj().nullable().toJson(writer, customScalarAdapters, value.dialtone)

        writer.name("rocket_button")
        ValueLockedPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rocket_button)

        writer.name("hold_reminder")
        // Last key written; the caller closes the enclosing object after this returns.
        LockedValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.hold_reminder)
    }
}

/*
 * Builds one fixed lookup from a server-side setting title string to the object that knows how to
 * request and render that setting from a device. The table is filled once in the static
 * initializer when the class is first used, so every caller shares the same interpretation
 * instances, each built with its own request. Callers can take the whole map to pair titles with
 * interpreters, or stream just the title keys as an Observable to choose which settings to read. A
 * SettingsReader built from a map value then queries the device and produces a title/value pair.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;

import java.util.HashMap;

import rx.Observable;

public class ServerSettingReaderMap {

    /**
     * Keyed by each Titles constant's title string; if two constants ever share the same string,
     * the later put replaces the earlier interpreter, and the map holds fewer entries than there
     * are put calls.
     */
    private static final HashMap<String, ValueIntepretation> settingMapByServer = new HashMap<>() ;

    static {
        // Runs once at class initialization, and every interpreter constructor below runs then
        // too, so an exception thrown by any of them stops the whole class from initializing.
        settingMapByServer.put(Titles.ANC_TIMEOUT.title, new ANCTimeoutSettings());
        settingMapByServer.put(Titles.ANSWER_IGNORE.title, new AnswerIgnoreSetting());
        settingMapByServer.put(Titles.ANSWERING_CALL_VP.title, new AnsweringCallVoicePromptSetting());
        settingMapByServer.put(Titles.SCO_TONE.title, new AudioChanelToneSetting());
        settingMapByServer.put(Titles.CALLER_ID.title, new CallerIDSetting());
        settingMapByServer.put(Titles.ONLINE_LED_INDICATOR.title, new OnlineIndicatorSetting());
        settingMapByServer.put(Titles.SECOND_INBOUND_CALL.title, new SecondIncomingCallSetting());
        settingMapByServer.put(Titles.CHARGING_CONFIRMATION.title, new ChargerConfirmationSetting());
        settingMapByServer.put(Titles.VIBRATE_ON_RING.title, new VibratOnRingSetting());

        // Mobile and VoIP ringtones each get their own entry here, and their on/off mode titles
        // are registered as separate entries at the end of this block.
        settingMapByServer.put(Titles.RINGTONE_MOBILE.title, new MobileRingtoneSetting());
        settingMapByServer.put(Titles.RINGTONE_VOIP.title, new VoipRingtoneSetting());

        settingMapByServer.put(Titles.SIDETONE.title, new SideToneSetting());
        settingMapByServer.put(Titles.VOLUME_LEVEL_TONE.title, new VolumeLevelToneSetting());
        settingMapByServer.put(Titles.WEARING_SENSOR_MASTER.title, new WearingSensorStatusSetting());
        settingMapByServer.put(Titles.ACTIVE_CALL_ON_DOFF.title, new ActiveCallAudioOnDoffSetting());
        settingMapByServer.put(Titles.AUTO_ANSWER_ON_DON.title, new AutoAnswerDonSetting());
        settingMapByServer.put(Titles.AUTO_PAUSE_MEDIA.title, new AutoPauseDonSetting());
        settingMapByServer.put(Titles.EXTENDED_RANGE_MODE.title, new ExtendedRangeModeSetting());

        settingMapByServer.put(Titles.HD_VOICE_MOBILE.title, new HDVoiceSetting());
        settingMapByServer.put(Titles.AD2P_STREAMING_MUSIC.title, new StreamingAudioSetting());
        // The G616 title is served by AntiStartleSetting, so trace which interpreter handles a key
        // by its title, not by its class name.
        settingMapByServer.put(Titles.G616.title, new AntiStartleSetting());
        // Both daily-limit noise exposure titles are registered: the time title goes to
        // TWASetting, and the dB title goes to TWAPeriodSetting, whose getServerName returns that
        // same dB title.
        settingMapByServer.put(Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title, new TWASetting());
        settingMapByServer.put(Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title, new TWAPeriodSetting());
        settingMapByServer.put(Titles.MUTE_OFF_ALERT.title, new MuteOffVPSetting());
        settingMapByServer.put(Titles.AUTO_LOCK_CALL_BUTTON.title, new CallButtonLockSetting());
        settingMapByServer.put(Titles.AUTO_TRANSFER_CALL.title, new SmartCallTransferSetting());
        settingMapByServer.put(Titles.MUTE_REMINDER_MODE.title, new MuteReminderSetting());
        settingMapByServer.put(Titles.MUTE_REMINDER_FREQUENCY.title, new MuteReminderTimingIntervalSetting());
        settingMapByServer.put(Titles.MUTE_ALERT_TONE.title, new MuteAlertSetting());
        settingMapByServer.put(Titles.CONVERSATION_DYNAMICS_REPORT.title, new ConversationDynamicsReportModeSetting());
        settingMapByServer.put(Titles.CONVERSATION_DYNAMICS_TIME_PERIOD.title, new ConversationDynamicsTimePeriodSetting());
        settingMapByServer.put(Titles.ACOUSTIC_INCIDENT_REPORT.title, new AcousticIncidentReportModeSetting());
        settingMapByServer.put(Titles.ACOUSTIC_INCIDENT_THRESHOLDS.title, new AcousticIncidentThresholdSetting());
        settingMapByServer.put(Titles.LINK_QUALITY_REPORT.title, new LinkQualityReportSetting());
        settingMapByServer.put(Titles.TWA_REPORT_MODE.title, new TWAReportingModeSetting());
        settingMapByServer.put(Titles.TWA_REPORT_TIME_INTERVAL.title, new TWAReportTimePeriodSetting());
        settingMapByServer.put(Titles.NOTIFICATION_TONES_MODE.title, new NotificationTonesModeSetting());
        settingMapByServer.put(Titles.ALEXA_ENABLED.title, new AppAlexaEnabledSettings());
        settingMapByServer.put(Titles.TILE_ENABLED.title, new AppTileEnabledSettings());
        settingMapByServer.put(Titles.SECURE_CONNECTION.title, new SecureConnectionSettings());
        settingMapByServer.put(Titles.BLUETOOTH_CONNECTION_INDICATION_TYPE.title, new BluetoothConnectionIndicationSettings());
        settingMapByServer.put(Titles.BATTERY_LEVEL.title, new BatteryLevelSettings());
        settingMapByServer.put(Titles.SMART_BUTTON_BEHAVIOUR.title, new SmartButtonBehaviourSettings());
        settingMapByServer.put(Titles.MUTE_ALERTS.title, new MuteAlertsSettings());
        settingMapByServer.put(Titles.BLUETOOTH_PERMISSION_MODE.title, new BluetoothPermissionSettings());
        settingMapByServer.put(Titles.VOLUME_MIN_MAX_ALERTS.title, new VolumeMinMaxAlertsSettings());
        settingMapByServer.put(Titles.EXCLUSIVE_CONNECTION.title, new ExclusiveConnectionSettings());
        settingMapByServer.put(Titles.DAISY_CHAIN_AUDIO.title, new DaisyChainAudioSettings());

        settingMapByServer.put(Titles.SPEAKER_TRACKING.title, new SpeakerTrackingSettings());

        settingMapByServer.put(Titles.RINGTONE_MOBILE_MODE.title, new MobileRingtoneModeSetting());
        settingMapByServer.put(Titles.RINGTONE_VOIP_MODE.title, new VoipRingtoneModeSetting());
    }

    /**
     * Returns the shared map itself, not a copy, so a caller that adds or removes entries changes
     * what every later caller and listOfSettingsToBeReadByServer see.
     */
    public static HashMap<String, ValueIntepretation> getSettingMapByServer() {
        return settingMapByServer;
    }

    /**
     * Emits each registered title once and then completes. Titles come out in HashMap iteration
     * order, not in the order of the puts above. The key set is iterated when a subscriber
     * subscribes, so each subscription sees the map as it is at that moment.
     */
    public static Observable<String> listOfSettingsToBeReadByServer() {
        return Observable.from(settingMapByServer.keySet());
    }

}

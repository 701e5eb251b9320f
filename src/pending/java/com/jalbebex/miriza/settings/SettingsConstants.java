/*
 * Defines the fixed catalogue of headset settings rows, each carrying a row layout type, an
 * optional headset capability and a boolean flag, and links each row to a controller object
 * through a shared static map. The constants are declared first, so their declaration order fixes
 * the ordinal numbers that init later uses as map keys. Callers must run init before looking up
 * controllers; until then SETTING_READERS_MAP is empty and every lookup returns null. The two
 * AppSpot controllers are created once when the enum class loads, independently of init.
 */
package com.jalbebex.miriza.settings;

import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.pdp.aers.AcousticIncidentReportMode;
import com.jalbebex.miriza.pdp.aers.AcousticIncidentReportThresholds;
import com.jalbebex.miriza.pdp.aers.ConversationDynamicsReportMode;
import com.jalbebex.miriza.pdp.aers.ConversationDynamicsReportTimePeriod;
import com.jalbebex.miriza.pdp.aers.LinkQualityReport;
import com.jalbebex.miriza.pdp.aers.TWAReportingMode;
import com.jalbebex.miriza.pdp.aers.TWAReportingTimePeriod;
import com.jalbebex.miriza.pdp.app_center.AlexaEnabled;
import com.jalbebex.miriza.pdp.app_center.TileEnabled;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotModeController;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotPolicyController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.ActiveCallOnDoffController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.ActiveNoiseCancelingTimeout;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.BluetoothPermissionModeController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.ConnectionIndicationController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.DaisyChainAudioController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.ExclusiveConnectionController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.FMHSController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteAlertsController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteAlertsOnController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteOnOffController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteReminderModePolicyApplyController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteReminderOffController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteReminderTimedDialogController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteReminderTimingInterval;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.NoiseExposureMasterController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.RocketButtonController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.SecondIncomingCallController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.SideToneLevelController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.SpeakerTrackingController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.SupportedHeadsetLanguagesController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.TimeWeightedAverageSettingsController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.TimeWeightedDbSettingsController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.VolumeLevelToneSettingController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.VolumeMinMaxAlertsController;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.WhenISpeakDialogController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.A2DPAudioProfileController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AndroidWearController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AnswerIgnoreSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AnsweringCallController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AntiStartleSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AppPermissionsController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AutoAnswerSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AutoPauseSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.BatteryLevelController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.CallButtonLockSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.CallerAnnouncementSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ChargingConfirmationSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ClearEventsHistoryController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ClearTrustedDevicesController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ExtendedRangeModeController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.FirwmareUpdateController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.HeadsetLanguageController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MobileAudioBandwidthController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MobileRingtoneSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteAlertBaseController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteOffVPController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteReminderBaseController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.NoiseExposureBaseSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.NotificationStateController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.NotificationsTonesModeController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.OnlineIndicatorController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.OptInOutSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ResetBaseHeadsetController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.RestoreDefaultsController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.RingtoneSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.RingtoneSpeakerDeviceSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.ScoOpenToneEnabledController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SecureConnectionController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SmartCallTransferSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.VibrateOnRingSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.VoipRingtoneSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.WearingSensorBaseController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.WearingSensorMasterController;
import com.jalbebex.miriza.settings.enums.SettingsRowType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

import static com.jalbebex.miriza.settings.enums.SettingsRowType.*;

/**
 * Each of the 84 constants is a single shared instance for the whole process, with ordinals 0 to
 * 83 in declaration order, so the public fields below act as global state.
 */
public enum SettingsConstants implements Serializable {

    /**
     * Ordinals follow this order: FIRMWARE_UPDATE_HEADER is 0, FIRMWARE_UPDATE 1 and
     * LANGUAGE_UPDATE 2; the three share HAS_OTA, so one capability can gate several rows and a
     * lookup by capability may match more than one constant.
     */
    FIRMWARE_UPDATE_HEADER(HEADER,Headset.Capabilities.HAS_OTA,true),
    FIRMWARE_UPDATE(BUTTON_ITEM,Headset.Capabilities.HAS_OTA,true),
    LANGUAGE_UPDATE(BUTTON_ITEM,Headset.Capabilities.HAS_OTA,true),

    /**
     * Capability is null for both opt-in rows, as it is for several item rows further down, so any
     * code that reads capability has to accept null.
     */
    OPT_IN_OUT_HEADER(HEADER,null,false),
    OPT_IN_OUT(TOGGLE_BUTTON,null,false),


    /**
     * The third argument is set per row, not per group: this group is false throughout, but
     * APP_PERMISSIONS is true under an APP_PERMISSIONS_HEADER that is false.
     */
    WEAR_EXTENSION_HEADER(HEADER,Headset.Capabilities.HAS_WATCH_SUPPORT,false),
    ANDROID_WEAR(CHECKBOX_ITEM,Headset.Capabilities.HAS_WATCH_SUPPORT,false),
    /**
     * ICON_AND_NOTIFICATIONS_HEADER (ordinal 7) gets no map entry in init, so containsKey on its
     * ordinal is false, while get still returns null just as for the headers that are mapped to
     * null explicitly.
     */
    ICON_AND_NOTIFICATIONS_HEADER(HEADER,null,false),
    ICON_AND_NOTIFICATIONS(CHECKBOX_ITEM,null,false),

    /**
     * Worked ordinal: GENERAL_HEADER is 9 and ANC_TIMEOUT 10; adding or moving any constant above
     * them shifts both numbers, and any integer kept from an earlier ordering would then point at
     * a different row.
     */
    GENERAL_HEADER(HEADER,null,true),
    ANC_TIMEOUT(SPINNER_ITEM,Headset.Capabilities.HAS_ANC_TIMEOUT,true),
    ANSWER_IGNORE(CHECKBOX_ITEM,Headset.Capabilities.HAS_ANSWER_IGNORE,true),
    ANSWERING_CALL_VP(CHECKBOX_ITEM,Headset.Capabilities.HAS_ANSWERING_CALL,true),
    SCO_TONE(CHECKBOX_ITEM,Headset.Capabilities.HAS_SCO_TONE,true),
    CALLER_ID(CHECKBOX_ITEM,Headset.Capabilities.HAS_CALLER_ID,true),
    LANGUAGES(SPINNER_ITEM,Headset.Capabilities.HAS_MULTIPLE_LANGUAGES,true),
    MUTE_OFF(CHECKBOX_ITEM,Headset.Capabilities.HAS_MUTE_OFF_ALERT,true),
    MUTE_ON_OFF(SPINNER_ITEM,Headset.Capabilities.HAS_SUPPRESS_MUTE_ALERT,true),
    /**
     * MUTE_ON_INTERVAL, MUTE_REMINDER_OFF and TIMED_INTERVAL have no capability of their own; in
     * this mute block only MUTE_OFF, MUTE_ON_OFF and WHEN_I_SPEAK carry one.
     */
    MUTE_ON_INTERVAL(BUTTON_ITEM_TEXT_ITEM,null,true),
    MUTE_REMINDER_OFF(BUTTON_ITEM,null,true),
    WHEN_I_SPEAK(NON_EXPAND_BUTTON_ITEM_TEXT_ITEM,Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT,true),
    TIMED_INTERVAL(NON_EXPAND_BUTTON_ITEM_TEXT_ITEM,null,true),
    NOTIFICATION_TONES(CHECKBOX_ITEM,Headset.Capabilities.HAS_NOTIFICATION_TONES,true),
    BATTERY_LEVEL(CHECKBOX_ITEM,Headset.Capabilities.HAS_BATTERY_LEVEL,true),
    CONNECTION_INDICATION(SPINNER_ITEM,Headset.Capabilities.HAS_CONNECTION_INDICATION,true),
    ROCKET_BUTTON_BEHAVIOUR(SPINNER_ITEM,Headset.Capabilities.HAS_ROCKET_BUTTON,true),
    /**
     * MUTE_ALERTS and MUTE_ALERTS_ON share HAS_MUTE_ALERTS while MUTE_ALERTS_OFF between them has
     * none; init maps MUTE_ALERTS to MuteAlertBaseController, MUTE_ALERTS_OFF to
     * MuteAlertsController and MUTE_ALERTS_ON to MuteAlertsOnController.
     */
    MUTE_ALERTS(BUTTON_ITEM_TEXT_ITEM,Headset.Capabilities.HAS_MUTE_ALERTS,true),
    MUTE_ALERTS_OFF(BUTTON_ITEM,null,true),
    MUTE_ALERTS_ON(NON_EXPAND_BUTTON_ITEM_TEXT_ITEM,Headset.Capabilities.HAS_MUTE_ALERTS,true),
    BLUETOOTH_PERMISSION_MODE(CHECKBOX_ITEM,Headset.Capabilities.HAS_BLUETOOTH_PERMISSION_MODE,true),
    VOLUME_MIN_MAX_ALERTS(SPINNER_ITEM,Headset.Capabilities.HAS_VOLUME_MIN_MAX_ALERTS,true),
    DAISY_CHAIN_AUDIO(SPINNER_ITEM,Headset.Capabilities.HAS_DAISY_CHAIN_AUDIO,true),
    SPEAKER_TRACKING(CHECKBOX_ITEM,Headset.Capabilities.HAS_SPEAKER_TRACKING,true),
    EXCLUSIVE_CONNECTION(CHECKBOX_ITEM,Headset.Capabilities.HAS_EXCLUSIVE_CONNECTION,true),
    SECURE_CONNECTION(CHECKBOX_ITEM,Headset.Capabilities.HAS_SECURE_CONNECTION,true),
    ONLINE_INDICATOR(CHECKBOX_ITEM,Headset.Capabilities.HAS_ONLINE_INDICATOR,true),
    SECOND_INCOMING_CALL(SPINNER_ITEM,Headset.Capabilities.HAS_SECOND_INCOMING_CALL,true),
    CHARGING_CONFIRMATION(CHECKBOX_ITEM,Headset.Capabilities.HAS_CHARGING_CONFIRMATION,true),
    VIBRATE_ON_RING(CHECKBOX_ITEM,Headset.Capabilities.HAS_VIBRATE_ON_RING,true),

    /**
     * This header and its four rows take ordinals 39 to 43.
     */
    RINGTONE_VOLUME_HEADER(HEADER,null,true),
    RINGTONE(CHECKBOX_ITEM,Headset.Capabilities.HAS_RINGTONE,true),
    RINGTONE_SPEAKER_DEVICE(CHECKBOX_ITEM,Headset.Capabilities.HAS_RINGTONE_SPEAKER_DEVICE,true),
    SIDETONE(SPINNER_ITEM,Headset.Capabilities.HAS_SIDETONE,true),
    VOLUME_LEVEL_TONES(SPINNER_ITEM,Headset.Capabilities.HAS_VOLUME_LEVEL_TONES,true),

    SENSORS_HEADER(HEADER,null,true),
    /**
     * BASE_MASTER_WEAR_SENSOR and MASTER_WEAR_SENSOR share HAS_SMART_SENSOR; although
     * MASTER_WEAR_SENSOR has the HEADER type, init maps it to WearingSensorMasterController, so a
     * HEADER type does not imply a null controller.
     */
    BASE_MASTER_WEAR_SENSOR(BUTTON_ITEM,Headset.Capabilities.HAS_SMART_SENSOR,true),
    MASTER_WEAR_SENSOR(HEADER,Headset.Capabilities.HAS_SMART_SENSOR,true),
    ACTIVE_CALL_ON_DOFF(SPINNER_ITEM,Headset.Capabilities.HAS_ACTIVE_CALL_AUDIO,true),
    AUTO_ANSWER(CHECKBOX_ITEM,Headset.Capabilities.HAS_AUTO_ANSWER,true),
    AUTO_PAUSE_MUSIC(CHECKBOX_ITEM,Headset.Capabilities.HAS_AUTO_PAUSE_MUSIC,true),
    CALL_BUTTON_LOCK(CHECKBOX_ITEM,Headset.Capabilities.HAS_CALL_BUTTON_LOCK,true),
    SMART_CALL_TRANSFER(CHECKBOX_ITEM,Headset.Capabilities.HAS_SMART_CALL_TRANSFER,true),

    /**
     * HD_VOICE (54) and STREAMING_MUSIC (55) are put into the map in the reverse order in init;
     * that order has no effect because the keys are ordinals.
     */
    WIRELESS_HEADER(HEADER,null,true),
    EXTENDED_RANGE_MODE(CHECKBOX_ITEM,Headset.Capabilities.HAS_EXTENDED_RANGE_MODE,true),
    HD_VOICE(CHECKBOX_ITEM,Headset.Capabilities.HAS_WIDEBAND,true),
    STREAMING_MUSIC(CHECKBOX_ITEM,Headset.Capabilities.HAS_A2DP,true),

    ADVANCED_HEADER(HEADER,null,true),
    ANTI_STARTLE_G616(CHECKBOX_ITEM,Headset.Capabilities.HAS_ANTI_STARTLE_G616,true),

    /**
     * All four noise exposure rows share HAS_NOISE_EXPOSURE, and like MASTER_WEAR_SENSOR the
     * NOISE_EXPOSURE_HEADER row gets a controller, NoiseExposureMasterController.
     */
    BASE_NOISE_EXPOSURE(BUTTON_ITEM,Headset.Capabilities.HAS_NOISE_EXPOSURE,true),
    NOISE_EXPOSURE_HEADER(HEADER,Headset.Capabilities.HAS_NOISE_EXPOSURE,true),
    DAILY_LIMITS_BD_NOISE_EXPOSURE(SPINNER_ITEM,Headset.Capabilities.HAS_NOISE_EXPOSURE,true),
    DAILY_LIMITS_HRS_NOISE_EXPOSURE(SPINNER_ITEM,Headset.Capabilities.HAS_NOISE_EXPOSURE,true),

    /**
     * RESET_BASE_HEADSET and RESET_HEADSET share HAS_RESET_TO_DEFAULT but use different row types
     * and map to ResetBaseHeadsetController and RestoreDefaultsController.
     */
    RESTORE_DEFAULTS_HEADER(HEADER,null,true),
    RESET_BASE_HEADSET(BUTTON_ITEM,Headset.Capabilities.HAS_RESET_TO_DEFAULT,true),
    RESET_HEADSET(BUTTON_ACTION_ITEM,Headset.Capabilities.HAS_RESET_TO_DEFAULT,true),
    CLEAR_TRUSTED_DEVICES(BUTTON_ACTION_ITEM,Headset.Capabilities.HAS_CLEAR_TRUSTED_DEVICES,true),

    /**
     * FMHS_HEADER and CLEAR_EVENT_HISTORY_NOW carry HAS_FINDMYHEADSET, but CLEAR_EVENT_HISTORY
     * between them has a null capability.
     */
    FMHS_HEADER(HEADER,Headset.Capabilities.HAS_FINDMYHEADSET,false),
    CLEAR_EVENT_HISTORY(SPINNER_ITEM,null,false),
    CLEAR_EVENT_HISTORY_NOW(BUTTON_ITEM,Headset.Capabilities.HAS_FINDMYHEADSET,false),

    APP_PERMISSIONS_HEADER(HEADER,null,false),
    /**
     * APP_PERMISSIONS gets a controller in init, but its header gets no map entry at all.
     */
    APP_PERMISSIONS(BUTTON_ITEM,null,true),

    /**
     * From here to the end every constant has a null type and a null capability, so none matches a
     * SettingsRowType layout; they serve as keys for controllers at ordinals 71 to 83. A switch on
     * type must test for null first, because switching on a null enum value throws
     * NullPointerException.
     */
    ACOUSTIC_INCIDENT_REPORT_MODE(null,null,true),
    ACOUSTIC_INCIDENT_REPORT_THRESHOLD(null,null,true),
    CONVERSATION_DYNAMICS_REPORT(null,null,true),
    CONVERSATION_DYNAMICS_REPORT_TIME(null,null,true),
    LINK_QUALITY_REPORT(null,null,true),
    TWA_REPORT_MODE(null,null,true),
    TWA_REPORT_INTERVAL(null,null,true),

    MUTE_REMINDER_FREQUENCY(null,null,true),

    MOBILE_RINGTONE(null,null,true),
    VOIP_RINGTONE(null,null,true),

    MUTE_ALERT_MODE(null,null,true),

    /**
     * TILE_ENABLED (82) and ALEXA_ENABLED (83) come last; a constant added after them would take
     * ordinal 84 without shifting any existing key.
     */
    TILE_ENABLED(null,null,false),
    ALEXA_ENABLED(null,null,false);

    /**
     * init neither clears nor fills PEM_LOCKED_SET, so whatever it holds persists across calls to
     * init; as a public non-final static, the reference itself can also be replaced from outside.
     */
    public static HashSet<Integer> PEM_LOCKED_SET = new HashSet<Integer>();
    /**
     * Keys are ordinals of the constants above and values are controllers or null; HashMap accepts
     * null values, so get returns null both for the explicit header entries and for absent keys,
     * and only containsKey tells them apart. Every class put in init must be assignable to
     * BaseSettingController, which the compiler enforces.
     */
    public static HashMap<Integer, BaseSettingController> SETTING_READERS_MAP = new HashMap<>();

    /*************** Controllers used for Policy Application and AppSpot Pairing for Cloud based Settings ****************/
    public static final AppSpotPolicyController publicPolicyController = AppSpotPolicyController.createInstance();
    /**
     * Both AppSpot controllers are built by createInstance during static initialization of this
     * enum, after all constants exist, and their references are final, unlike the two collections
     * above; init does not recreate them.
     */
    public static final AppSpotModeController publicAppSpotController =AppSpotModeController.createInstance();

    /**
     * type, capability and isPDPCapablity are public and not final, so a write to any of them
     * changes that constant for every user in the process.
     */
    public SettingsRowType type;
    public Headset.Capabilities capability;
    /**
     * The initializer false runs before the constructor body, which always overwrites it, so the
     * value seen is the third constructor argument.
     */
    public boolean isPDPCapablity =false;


    /**
     * The parameters header and none are stored for every constant whatever its kind; for example
     * GENERAL_HEADER passes (HEADER, null, true) and ANC_TIMEOUT passes (SPINNER_ITEM,
     * HAS_ANC_TIMEOUT, true).
     */
    SettingsConstants(SettingsRowType header, Headset.Capabilities none, boolean isPDPCapablity) {
        type = header;
        capability=none;
        this.isPDPCapablity=isPDPCapablity;
    }

    /**
     * Each call discards the previous controllers and constructs a fresh instance for every mapped
     * row, so controller state does not survive a second call. Afterwards the map holds 82 keys,
     * all 84 constants except ICON_AND_NOTIFICATIONS_HEADER and APP_PERMISSIONS_HEADER.
     */
    public static void init(){
        // Clearing first drops entries from an earlier call, but between this clear and the last
        // put below any reader sees a partly filled map.
        SETTING_READERS_MAP.clear();
        // Header rows are entered with an explicit null value; each constant is put at most once
        // in this method, so no later put replaces an earlier one.
        SETTING_READERS_MAP.put(FIRMWARE_UPDATE_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(FIRMWARE_UPDATE.ordinal(), new FirwmareUpdateController());
        SETTING_READERS_MAP.put(LANGUAGE_UPDATE.ordinal(), new HeadsetLanguageController());
        SETTING_READERS_MAP.put(WEAR_EXTENSION_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(ANDROID_WEAR.ordinal(), new AndroidWearController());
        SETTING_READERS_MAP.put(ICON_AND_NOTIFICATIONS.ordinal(), new NotificationStateController());
        SETTING_READERS_MAP.put(GENERAL_HEADER.ordinal(), null);
        // ANC_TIMEOUT maps to key 10; the key is computed from ordinal at call time, so it always
        // matches the current declaration order.
        SETTING_READERS_MAP.put(ANC_TIMEOUT.ordinal(), new ActiveNoiseCancelingTimeout());
        SETTING_READERS_MAP.put(ANSWER_IGNORE.ordinal(), new AnswerIgnoreSettingController());
        SETTING_READERS_MAP.put(ANSWERING_CALL_VP.ordinal(), new AnsweringCallController());
        SETTING_READERS_MAP.put(SCO_TONE.ordinal(), new ScoOpenToneEnabledController());
        SETTING_READERS_MAP.put(CALLER_ID.ordinal(), new CallerAnnouncementSettingController());
        SETTING_READERS_MAP.put(LANGUAGES.ordinal(), new SupportedHeadsetLanguagesController());
        SETTING_READERS_MAP.put(MUTE_OFF.ordinal(), new MuteOffVPController());
        SETTING_READERS_MAP.put(MUTE_ON_OFF.ordinal(), new MuteOnOffController());
        // MUTE_ON_INTERVAL gets MuteReminderBaseController, while WHEN_I_SPEAK and TIMED_INTERVAL
        // get dialog controllers; these puts do not follow declaration order, with WHEN_I_SPEAK
        // entered before MUTE_REMINDER_OFF.
        SETTING_READERS_MAP.put(MUTE_ON_INTERVAL.ordinal(), new MuteReminderBaseController());
        SETTING_READERS_MAP.put(WHEN_I_SPEAK.ordinal(), new WhenISpeakDialogController());
        SETTING_READERS_MAP.put(MUTE_REMINDER_OFF.ordinal(), new MuteReminderOffController());
        SETTING_READERS_MAP.put(TIMED_INTERVAL.ordinal(), new MuteReminderTimedDialogController());
        SETTING_READERS_MAP.put(NOTIFICATION_TONES.ordinal(), new NotificationsTonesModeController());
        SETTING_READERS_MAP.put(BATTERY_LEVEL.ordinal(), new BatteryLevelController());
        SETTING_READERS_MAP.put(CONNECTION_INDICATION.ordinal(), new ConnectionIndicationController());
        SETTING_READERS_MAP.put(ROCKET_BUTTON_BEHAVIOUR.ordinal(), new RocketButtonController());
        SETTING_READERS_MAP.put(MUTE_ALERTS.ordinal(), new MuteAlertBaseController());
        SETTING_READERS_MAP.put(MUTE_ALERTS_OFF.ordinal(), new MuteAlertsController());
        SETTING_READERS_MAP.put(MUTE_ALERTS_ON.ordinal(), new MuteAlertsOnController());
        SETTING_READERS_MAP.put(BLUETOOTH_PERMISSION_MODE.ordinal(), new BluetoothPermissionModeController());
        SETTING_READERS_MAP.put(VOLUME_MIN_MAX_ALERTS.ordinal(), new VolumeMinMaxAlertsController());
        SETTING_READERS_MAP.put(DAISY_CHAIN_AUDIO.ordinal(), new DaisyChainAudioController());
        SETTING_READERS_MAP.put(SPEAKER_TRACKING.ordinal(), new SpeakerTrackingController());
        SETTING_READERS_MAP.put(EXCLUSIVE_CONNECTION.ordinal(), new ExclusiveConnectionController());
        SETTING_READERS_MAP.put(SECURE_CONNECTION.ordinal(), new SecureConnectionController());
        SETTING_READERS_MAP.put(ONLINE_INDICATOR.ordinal(), new OnlineIndicatorController());
        SETTING_READERS_MAP.put(SECOND_INCOMING_CALL.ordinal(), new SecondIncomingCallController());
        SETTING_READERS_MAP.put(CHARGING_CONFIRMATION.ordinal(), new ChargingConfirmationSettingController());
        SETTING_READERS_MAP.put(VIBRATE_ON_RING.ordinal(), new VibrateOnRingSettingController());
        SETTING_READERS_MAP.put(RINGTONE_VOLUME_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(RINGTONE.ordinal(), new RingtoneSettingController());
        SETTING_READERS_MAP.put(RINGTONE_SPEAKER_DEVICE.ordinal(), new RingtoneSpeakerDeviceSettingController());
        SETTING_READERS_MAP.put(SIDETONE.ordinal(), new SideToneLevelController());
        SETTING_READERS_MAP.put(VOLUME_LEVEL_TONES.ordinal(), new VolumeLevelToneSettingController());
        SETTING_READERS_MAP.put(WIRELESS_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(EXTENDED_RANGE_MODE.ordinal(), new ExtendedRangeModeController());
        SETTING_READERS_MAP.put(STREAMING_MUSIC.ordinal(), new A2DPAudioProfileController());
        SETTING_READERS_MAP.put(HD_VOICE.ordinal(), new MobileAudioBandwidthController());
        SETTING_READERS_MAP.put(SENSORS_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(BASE_MASTER_WEAR_SENSOR.ordinal(), new WearingSensorBaseController());
        SETTING_READERS_MAP.put(MASTER_WEAR_SENSOR.ordinal(), new WearingSensorMasterController());
        SETTING_READERS_MAP.put(ACTIVE_CALL_ON_DOFF.ordinal(), new ActiveCallOnDoffController());
        SETTING_READERS_MAP.put(AUTO_ANSWER.ordinal(), new AutoAnswerSettingController());
        SETTING_READERS_MAP.put(AUTO_PAUSE_MUSIC.ordinal(), new AutoPauseSettingController());
        SETTING_READERS_MAP.put(CALL_BUTTON_LOCK.ordinal(), new CallButtonLockSettingController());
        SETTING_READERS_MAP.put(SMART_CALL_TRANSFER.ordinal(), new SmartCallTransferSettingController());
        SETTING_READERS_MAP.put(ADVANCED_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(ANTI_STARTLE_G616.ordinal(), new AntiStartleSettingController());
        SETTING_READERS_MAP.put(BASE_NOISE_EXPOSURE.ordinal(), new NoiseExposureBaseSettingController());
        SETTING_READERS_MAP.put(DAILY_LIMITS_BD_NOISE_EXPOSURE.ordinal(), new TimeWeightedDbSettingsController());
        SETTING_READERS_MAP.put(DAILY_LIMITS_HRS_NOISE_EXPOSURE.ordinal(), new TimeWeightedAverageSettingsController());
        SETTING_READERS_MAP.put(NOISE_EXPOSURE_HEADER.ordinal(), new NoiseExposureMasterController());
        SETTING_READERS_MAP.put(RESTORE_DEFAULTS_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(RESET_BASE_HEADSET.ordinal(), new ResetBaseHeadsetController());
        SETTING_READERS_MAP.put(RESET_HEADSET.ordinal(), new RestoreDefaultsController());
        SETTING_READERS_MAP.put(CLEAR_TRUSTED_DEVICES.ordinal(), new ClearTrustedDevicesController());
        SETTING_READERS_MAP.put(FMHS_HEADER.ordinal(),null);
        // CLEAR_EVENT_HISTORY, whose capability is null, gets FMHSController, and
        // CLEAR_EVENT_HISTORY_NOW gets ClearEventsHistoryController.
        SETTING_READERS_MAP.put(CLEAR_EVENT_HISTORY.ordinal(),new FMHSController());
        SETTING_READERS_MAP.put(CLEAR_EVENT_HISTORY_NOW.ordinal(),new ClearEventsHistoryController());
        SETTING_READERS_MAP.put(APP_PERMISSIONS.ordinal(), new AppPermissionsController());
        // The opt-in rows are entered here although they are declared as ordinals 3 and 4; only
        // the ordinal matters as a key.
        SETTING_READERS_MAP.put(OPT_IN_OUT_HEADER.ordinal(), null);
        SETTING_READERS_MAP.put(OPT_IN_OUT.ordinal(), new OptInOutSettingController());

        // These seven reporting rows, ordinals 71 to 77, can be reached only through this map,
        // since their type is null and no layout refers to them.
        SETTING_READERS_MAP.put(ACOUSTIC_INCIDENT_REPORT_MODE.ordinal(), new AcousticIncidentReportMode());
        SETTING_READERS_MAP.put(ACOUSTIC_INCIDENT_REPORT_THRESHOLD.ordinal(), new AcousticIncidentReportThresholds());
        SETTING_READERS_MAP.put(CONVERSATION_DYNAMICS_REPORT.ordinal(), new ConversationDynamicsReportMode());
        SETTING_READERS_MAP.put(CONVERSATION_DYNAMICS_REPORT_TIME.ordinal(), new ConversationDynamicsReportTimePeriod());
        SETTING_READERS_MAP.put(LINK_QUALITY_REPORT.ordinal(), new LinkQualityReport());
        SETTING_READERS_MAP.put(TWA_REPORT_MODE.ordinal(), new TWAReportingMode());
        SETTING_READERS_MAP.put(TWA_REPORT_INTERVAL.ordinal(), new TWAReportingTimePeriod());

        // MUTE_REMINDER_FREQUENCY (78) and MUTE_ALERT_MODE (81) get their own instances, separate
        // from the controllers created above for MUTE_ON_INTERVAL and TIMED_INTERVAL.
        SETTING_READERS_MAP.put(MUTE_REMINDER_FREQUENCY.ordinal(), new MuteReminderTimingInterval());
        SETTING_READERS_MAP.put(MUTE_ALERT_MODE.ordinal(), new MuteReminderModePolicyApplyController());

        SETTING_READERS_MAP.put(MOBILE_RINGTONE.ordinal(),new MobileRingtoneSettingController());
        SETTING_READERS_MAP.put(VOIP_RINGTONE.ordinal(), new VoipRingtoneSettingController());
        // The fully qualified names refer to the same TileEnabled and AlexaEnabled classes
        // imported at the top of the file.
        SETTING_READERS_MAP.put(TILE_ENABLED.ordinal(), new com.jalbebex.miriza.pdp.app_center.TileEnabled());
        SETTING_READERS_MAP.put(ALEXA_ENABLED.ordinal(),new com.jalbebex.miriza.pdp.app_center.AlexaEnabled());
    }
}

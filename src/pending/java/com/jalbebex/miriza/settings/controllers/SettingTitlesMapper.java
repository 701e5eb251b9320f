/*
 * Translates a setting title, as a policy names it, into the controller that reads and writes that
 * setting on a device. The constructor fills one table from title to SettingsConstants.
 * getControllerForValue looks a title up in that table, then fetches the controller registered
 * under that constant's ordinal in the static SettingsConstants.SETTING_READERS_MAP. For the HD
 * voice setting it first swaps that shared entry for a controller matched to the given device, so
 * that lookup changes state that other code sees.
 */
package com.jalbebex.miriza.settings.controllers;

import android.util.Log;

import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.BandwidthController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.HDVoiceSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MobileAudioBandwidthController;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.HashMap;

/**
 * This class connects PDPSettings with Controllers for reading/setting values
 *
 */
public class SettingTitlesMapper {

    /**
     * Keys are exact title strings, and lookups are case-sensitive. Several titles map to
     * constants with different names; for example, the mute alert tone title maps to MUTE_ON_OFF.
     */
    private HashMap<String, SettingsConstants> mainMap = new HashMap<>();

    /**
     * Any title not put here makes getControllerForValue return null. Making a new setting
     * controllable therefore needs a title mapping here as well as a controller registered under
     * its ordinal.
     */
    public SettingTitlesMapper() {
        mainMap.put(ServerSettingsConstants.Titles.ANC_TIMEOUT.title, SettingsConstants.ANC_TIMEOUT);
        mainMap.put(ServerSettingsConstants.Titles.ANSWER_IGNORE.title, SettingsConstants.ANSWER_IGNORE);
        mainMap.put(ServerSettingsConstants.Titles.ANSWERING_CALL_VP.title, SettingsConstants.ANSWERING_CALL_VP);
        mainMap.put(ServerSettingsConstants.Titles.SCO_TONE.title, SettingsConstants.SCO_TONE);
        mainMap.put(ServerSettingsConstants.Titles.CALLER_ID.title, SettingsConstants.CALLER_ID);
        mainMap.put(ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title, SettingsConstants.MUTE_OFF);
        mainMap.put(ServerSettingsConstants.Titles.MUTE_ALERT_TONE.title, SettingsConstants.MUTE_ON_OFF);
        mainMap.put(ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title, SettingsConstants.MUTE_ALERT_MODE);
        mainMap.put(ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title, SettingsConstants.MUTE_REMINDER_FREQUENCY);
        mainMap.put(ServerSettingsConstants.Titles.NOTIFICATION_TONES_MODE.title, SettingsConstants.NOTIFICATION_TONES);
        mainMap.put(ServerSettingsConstants.Titles.ONLINE_LED_INDICATOR.title, SettingsConstants.ONLINE_INDICATOR);
        mainMap.put(ServerSettingsConstants.Titles.SECOND_INBOUND_CALL.title, SettingsConstants.SECOND_INCOMING_CALL);
        mainMap.put(ServerSettingsConstants.Titles.CHARGING_CONFIRMATION.title, SettingsConstants.CHARGING_CONFIRMATION);
        mainMap.put(ServerSettingsConstants.Titles.VIBRATE_ON_RING.title, SettingsConstants.VIBRATE_ON_RING);
        mainMap.put(ServerSettingsConstants.Titles.RINGTONE_MOBILE.title, SettingsConstants.MOBILE_RINGTONE);
        mainMap.put(ServerSettingsConstants.Titles.RINGTONE_VOIP.title, SettingsConstants.VOIP_RINGTONE);
        mainMap.put(ServerSettingsConstants.Titles.SIDETONE.title, SettingsConstants.SIDETONE);
        mainMap.put(ServerSettingsConstants.Titles.WEARING_SENSOR_MASTER.title, SettingsConstants.MASTER_WEAR_SENSOR);
        mainMap.put(ServerSettingsConstants.Titles.VOLUME_LEVEL_TONE.title, SettingsConstants.VOLUME_LEVEL_TONES);
        mainMap.put(ServerSettingsConstants.Titles.ACTIVE_CALL_ON_DOFF.title, SettingsConstants.ACTIVE_CALL_ON_DOFF);
        mainMap.put(ServerSettingsConstants.Titles.AUTO_ANSWER_ON_DON.title, SettingsConstants.AUTO_ANSWER);
        mainMap.put(ServerSettingsConstants.Titles.AUTO_PAUSE_MEDIA.title, SettingsConstants.AUTO_PAUSE_MUSIC);
        mainMap.put(ServerSettingsConstants.Titles.AUTO_LOCK_CALL_BUTTON.title, SettingsConstants.CALL_BUTTON_LOCK);
        mainMap.put(ServerSettingsConstants.Titles.AUTO_TRANSFER_CALL.title, SettingsConstants.SMART_CALL_TRANSFER);
        mainMap.put(ServerSettingsConstants.Titles.EXTENDED_RANGE_MODE.title, SettingsConstants.EXTENDED_RANGE_MODE);
        mainMap.put(ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title, SettingsConstants.HD_VOICE);
        mainMap.put(ServerSettingsConstants.Titles.AD2P_STREAMING_MUSIC.title, SettingsConstants.STREAMING_MUSIC);
        mainMap.put(ServerSettingsConstants.Titles.G616.title, SettingsConstants.ANTI_STARTLE_G616);
        mainMap.put(ServerSettingsConstants.Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title, SettingsConstants.DAILY_LIMITS_BD_NOISE_EXPOSURE);
        mainMap.put(ServerSettingsConstants.Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title, SettingsConstants.DAILY_LIMITS_HRS_NOISE_EXPOSURE);
        mainMap.put(ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_REPORT.title, SettingsConstants.ACOUSTIC_INCIDENT_REPORT_MODE);
        mainMap.put(ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_THRESHOLDS.title, SettingsConstants.ACOUSTIC_INCIDENT_REPORT_THRESHOLD);
        mainMap.put(ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_REPORT.title, SettingsConstants.CONVERSATION_DYNAMICS_REPORT);
        mainMap.put(ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_TIME_PERIOD.title, SettingsConstants.CONVERSATION_DYNAMICS_REPORT_TIME);
        mainMap.put(ServerSettingsConstants.Titles.LINK_QUALITY_REPORT.title, SettingsConstants.LINK_QUALITY_REPORT);
        mainMap.put(ServerSettingsConstants.Titles.TWA_REPORT_MODE.title, SettingsConstants.TWA_REPORT_MODE);
        mainMap.put(ServerSettingsConstants.Titles.TWA_REPORT_TIME_INTERVAL.title, SettingsConstants.TWA_REPORT_INTERVAL);
        mainMap.put(ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title, SettingsConstants.MUTE_REMINDER_FREQUENCY);
        mainMap.put(ServerSettingsConstants.Titles.BLUETOOTH_CONNECTION_INDICATION_TYPE.title, SettingsConstants.CONNECTION_INDICATION);
        mainMap.put(ServerSettingsConstants.Titles.BATTERY_LEVEL.title, SettingsConstants.BATTERY_LEVEL);
        mainMap.put(ServerSettingsConstants.Titles.SMART_BUTTON_BEHAVIOUR.title, SettingsConstants.ROCKET_BUTTON_BEHAVIOUR);
        mainMap.put(ServerSettingsConstants.Titles.BLUETOOTH_PERMISSION_MODE.title, SettingsConstants.BLUETOOTH_PERMISSION_MODE);
        mainMap.put(ServerSettingsConstants.Titles.VOLUME_MIN_MAX_ALERTS.title, SettingsConstants.VOLUME_MIN_MAX_ALERTS);
        mainMap.put(ServerSettingsConstants.Titles.EXCLUSIVE_CONNECTION.title, SettingsConstants.EXCLUSIVE_CONNECTION);
        mainMap.put(ServerSettingsConstants.Titles.DAISY_CHAIN_AUDIO.title, SettingsConstants.DAISY_CHAIN_AUDIO);
        mainMap.put(ServerSettingsConstants.Titles.SPEAKER_TRACKING.title, SettingsConstants.SPEAKER_TRACKING);
        mainMap.put(ServerSettingsConstants.Titles.SECURE_CONNECTION.title, SettingsConstants.SECURE_CONNECTION);
    }


    /**
     * Returns null for an unknown key. The device is dereferenced only when the key maps to
     * HD_VOICE, so it must be non-null in that case. The result is the instance held in the static
     * readers map, which other callers share.
     */
    public BaseSettingController getControllerForValue(Headset headset, PDPDevice pdpDevice, String key) {
        BaseSettingController baseController;
        SettingsConstants settingConstant = mainMap.get(key);
        // An unmapped title is logged at debug level and yields null rather than an exception, so
        // callers must null-check the result.
        if (null == settingConstant) {
            Log.d(this.getClass().getSimpleName(), "Item not found for key: " + key);
            baseController = null;
        } else {
            //Need to check that for it is a HD Voice Setting
            // and if the PDP Device used for setting the setting, supports the
            // wideband config.
            if (settingConstant.name().equalsIgnoreCase(SettingsConstants.HD_VOICE.name()))
                checkSupportForHDVoice(pdpDevice);

            // The readers map is keyed by enum ordinal, so the result depends on that map being
            // filled under the same ordinals. Inserting or reordering SettingsConstants constants
            // shifts the ordinal of every constant after the change.
            int readerID = settingConstant.ordinal();
            baseController = SettingsConstants.SETTING_READERS_MAP.get(readerID);
        }
        return baseController;
    }


    /**
     * Checks if the PDP Device used as a connector supports a Wideband setting
     * If not, registers a simplified setting controller to be used
     *
     * @param deviceToParseWith device whose setting support is checked
     */
    private void checkSupportForHDVoice(PDPDevice deviceToParseWith) {
        // Typed as the common HDVoiceSettingController, so either bandwidth variant can be stored
        // in the HD_VOICE slot.
        HDVoiceSettingController genericBandwidthController;

        // A device that reports MOBILE_INTERFACE_AUDIO_BANDWIDTH gets a
        // MobileAudioBandwidthController. Any other device gets the simpler BandwidthController.
        if (deviceToParseWith.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH)) {
            genericBandwidthController = new MobileAudioBandwidthController();
        } else {
            genericBandwidthController = new BandwidthController();
        }
        // Replaces the HD_VOICE entry on every call, so the most recently checked device decides
        // which controller the map holds until the next HD voice lookup. This runs before the get
        // in getControllerForValue, so the controller returned there matches the device passed in.
        SettingsConstants.SETTING_READERS_MAP.put(SettingsConstants.HD_VOICE.ordinal(), genericBandwidthController);
    }
}

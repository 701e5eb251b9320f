/*
 * Builds the main settings row list for one headset. The constructor first fills settingEnumSet
 * with section headers and their rows. It then registers controllers and creates the rows through
 * setUpSettingList, and marks rows supported or unsupported from headset capabilities. Next it
 * asks the PDP device of the application's selected headset which settings and commands it
 * supports, and swaps controllers to match. Last it updates header visibility. Controllers for
 * HD_VOICE, MUTE_OFF and MUTE_ON_INTERVAL go into the static
 * SettingsConstants.SETTING_READERS_MAP, keyed by each constant's ordinal, so that map is state
 * shared outside this list.
 */
package com.jalbebex.miriza.settings.implementations;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.SimpleMuteAlertIntervalController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.BandwidthController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.HDVoiceSettingController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MobileAudioBandwidthController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteOffVPController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteReminderBaseController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteToneVolumeController;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.Arrays;
import java.util.List;

import static com.jalbebex.miriza.settings.SettingsConstants.*;

public class MainSettingsRowsList extends BaseSettingsRowsList {

    /**
     * Headset passed to the constructor; init, the mute reminder check and hasOnlyBaseSettings
     * read its capabilities, while filterFWUnsupportedSettings uses the application's selected
     * headset instead.
     */
    private Headset mHeadset;
    /**
     * Written only by hasOnlyBaseSettings, which runs only when hasCalbeDor is true; otherwise it
     * keeps its default false and hasPDPSettings returns true.
     */
    private boolean mHasOnlyBaseSettings;

    /**
     * The order matters: the enum set is filled before init builds rows, and the firmware filter
     * runs after updateSupportedSettings, so its support flags win where both touch the same row.
     */
    public MainSettingsRowsList(Headset headset, boolean hasCalbeDor) {
        super();
        mHeadset = headset;
        initEnumSet();
        init(hasCalbeDor);
        filterFWUnsupportedSettings();
        updateHeaderVisibility();
    }

    /**
     * Like the sidetone, volume tone and ringtone checks, this only ever clears support and never
     * sets it back to true.
     */
    private void checkForSupportOnAnsweringCallVP(PDPDevice pdpDevice) {
        if (!pdpDevice.checkSupportForSetting(SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE)) {
            getRow(ANSWERING_CALL_VP).setIsSupported(false);
        }
    }

    private void checkForSupportVolumeToneLevel(PDPDevice pdpDevice) {
        if (!pdpDevice.checkSupportForSetting(SettingEnum.VOLUME_TONE_BEHAVIOR)) {
            getRow(VOLUME_LEVEL_TONES).setIsSupported(false);
        }
    }

    private void checkForSupportRingtone(PDPDevice pdpDevice) {
        if (!pdpDevice.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_RINGTONE)) {
            getRow(RINGTONE).setIsSupported(false);
        }
    }

    /**
     * Does not change support; it only picks a controller. MobileAudioBandwidthController is used
     * when the device reports MOBILE_INTERFACE_AUDIO_BANDWIDTH, BandwidthController otherwise, and
     * the choice goes both into the shared map and onto the row.
     */
    private void checkForSupportForHDVoice(PDPDevice pdpDevice) {
        HDVoiceSettingController controller;
        if (pdpDevice.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH)) {
            controller = new MobileAudioBandwidthController();
        } else {
            controller = new BandwidthController();
        }

        SettingsConstants.SETTING_READERS_MAP.put(HD_VOICE.ordinal(), controller);
        getRow(HD_VOICE).setSettingController(controller);
    }

    /**
     * Picks MuteOffVPController if the device supports MUTE_OFF_VOICE_PROMPT_MODE, else
     * MuteToneVolumeController, and installs it the same way as the HD voice controller.
     */
    private void checkForSupportOnMuteReader(PDPDevice pdpDevice) {
        SingleValueSettingController controller;
        if (pdpDevice.checkSupportForSetting(SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE)) {
            controller = new MuteOffVPController();
        } else {
            controller = new MuteToneVolumeController();
        }

        SettingsConstants.SETTING_READERS_MAP.put(MUTE_OFF.ordinal(), controller);
        getRow(MUTE_OFF).setSettingController(controller);
    }

    private void checkForSupportSidetone(PDPDevice pdpDevice) {
        if (!pdpDevice.checkSupportForSetting(SettingEnum.SIDE_TONE_LEVEL)) {
            getRow(SIDETONE).setIsSupported(false);
        }
    }

    /**
     * Generic check keyed on a command rather than a setting: the row is marked unsupported when
     * the device lacks the command and is left untouched otherwise.
     */
    private void checkForSetting(SettingsConstants settingsConstants, CommandEnum commandEnum, PDPDevice pdpDevice) {
        if (!pdpDevice.checkSupportForCommand(commandEnum)) {
            getRow(settingsConstants).setIsSupported(false);
        }
    }

    /**
     * Each reset path needs both the headset capability and the device command; either path is
     * enough. For example, HAS_RESET_TO_DEFAULT plus RESTORE_DEFAULTS support gives true even
     * without clear-devices support. Unlike the other checks, this one can set the row back to
     * true.
     */
    private void checkForSupportResetHeadset(Headset connectedHs, PDPDevice pdpDevice) {
        boolean supportsClearDevices = false;
        boolean supportsRestoreDefaults = false;
        if (connectedHs.getCapabilities().contains(Headset.Capabilities.HAS_CLEAR_TRUSTED_DEVICES) && pdpDevice.checkSupportForCommand(CommandEnum.DELETE_ALL_PAIRED_DEVICES)) {
            supportsClearDevices = true;
        }
        if (connectedHs.getCapabilities().contains(Headset.Capabilities.HAS_RESET_TO_DEFAULT) && pdpDevice.checkSupportForCommand(CommandEnum.RESTORE_DEFAULTS)) {
            supportsRestoreDefaults = true;
        }
        boolean supportsReset = supportsClearDevices || supportsRestoreDefaults;

        getRow(RESET_BASE_HEADSET).setIsSupported(supportsReset);
    }

    @Override
    protected void filterFWUnsupportedSettings() {
        // When the Bluetooth device or the PDP device is missing, the method returns without
        // logging and rows keep the marks set by updateSupportedSettings; only a null headset is
        // logged.
        Headset connectedHs = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (connectedHs != null) {
            BluetoothDevice bluetoothDevice = connectedHs.getRuntimeStateBean().getBluetoothDeviceObject();
            if (bluetoothDevice != null) {
                PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
                if (pdpDevice != null) {
                    checkForSupportOnAnsweringCallVP(pdpDevice);
                    checkForSupportForHDVoice(pdpDevice);
                    checkForSupportOnMuteReader(pdpDevice);
                    checkForSupportSidetone(pdpDevice);
                    checkForSupportVolumeToneLevel(pdpDevice);
                    checkForSupportRingtone(pdpDevice);
                    checkForSetting(ONLINE_INDICATOR, CommandEnum.OLI_FEATURE_MODE, pdpDevice);
                    checkForSetting(SECOND_INCOMING_CALL, CommandEnum.SECOND_INBOUND_CALL_RING_TYPE, pdpDevice);
                    checkForSetting(ANTI_STARTLE_G616, CommandEnum.G616_MODE, pdpDevice);
                    checkForSetting(BASE_NOISE_EXPOSURE, CommandEnum.TIME_WEIGHTED_AVERAGE_VALUE, pdpDevice);
                    checkForSetting(EXTENDED_RANGE_MODE, CommandEnum.VOIP_MAXIMUM_AUDIO_CHANNELS, pdpDevice);
                    checkForSetting(NOTIFICATION_TONES, CommandEnum.NOTIFICATION_TONES_MODE, pdpDevice);
                    // Runs after updateSupportedSettings, so its result replaces the
                    // RESET_BASE_HEADSET flag set there.
                    checkForSupportResetHeadset(connectedHs, pdpDevice);
                }
            }
        } else {
            LogUtilities.d(this, "Connected headset is null!");
        }
    }

    @Override
    public void setUpPemLockedSettings() {
        super.setUpPemLockedSettings();
        // Adds one lock on top of the base class: MUTE_ON_INTERVAL is locked when
        // MUTE_ALERT_MODE's id is in PEM_LOCKED_SET. It only ever sets the lock and never clears
        // it.
        if (PEM_LOCKED_SET.contains(CommandEnum.MUTE_ALERT_MODE.id)) {
            getRow(MUTE_ON_INTERVAL).setIsPEMLocked(true);
        }
    }

    private void init(boolean hasCalbeDor) {
        // Runs before setUpSettingList. It only puts the MUTE_ON_INTERVAL controller into the
        // shared map and does not attach it to a row.
        checkForSupportForMuteReminder();
        SettingRowResourceHolder mainResourceHolder = new SettingRowResourceHolder(R.array.screen_2_4_settings_array, R.array.screen_2_4_settings_descriptions_array_extended,
                R.array.flurry_setting_array);
        setUpSettingList(mHeadset, mainResourceHolder);
        // The support flags set here can later be overridden by filterFWUnsupportedSettings in the
        // constructor.
        updateSupportedSettings(mHeadset, hasCalbeDor);
    }

    private void checkForSupportForMuteReminder() {
        StateSettingController controller;

        // The voice-activated alert capability selects MuteReminderBaseController; any other
        // headset gets SimpleMuteAlertIntervalController.
        if (mHeadset.getCapabilities().contains(Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT)) {
            controller = new MuteReminderBaseController();
        } else {
            controller = new SimpleMuteAlertIntervalController();
        }
        SettingsConstants.SETTING_READERS_MAP.put(MUTE_ON_INTERVAL.ordinal(), controller);
    }

    @Override
    public boolean hasPDPSettings() {
        // Negates the cached flag instead of recomputing it, so the result depends on whether
        // updateSupportedSettings called hasOnlyBaseSettings.
        return !mHasOnlyBaseSettings;
    }

    @Override
    protected void initEnumSet() {
        initOTASection();
        initGeneralSection();
        initRingtoneHeader();
        initHeadsetSensorSection();
        initWirelessSection();
        initAdvancedSection();
        initRestoreSection();
    }

    private void initRingtoneHeader() {
        settingEnumSet.add(RINGTONE_VOLUME_HEADER);
        settingEnumSet.add(VIBRATE_ON_RING);
        settingEnumSet.add(RINGTONE);
        settingEnumSet.add(RINGTONE_SPEAKER_DEVICE);
        settingEnumSet.add(SIDETONE);
        settingEnumSet.add(VOLUME_LEVEL_TONES);
        settingEnumSet.add(VOLUME_MIN_MAX_ALERTS);
    }

    private void initRestoreSection() {
        settingEnumSet.add(RESTORE_DEFAULTS_HEADER);
        settingEnumSet.add(RESET_BASE_HEADSET);
    }

    private void initHeadsetSensorSection() {
        settingEnumSet.add(SENSORS_HEADER);
        settingEnumSet.add(BASE_MASTER_WEAR_SENSOR);
    }

    private void initAdvancedSection() {
        settingEnumSet.add(ADVANCED_HEADER);
        settingEnumSet.add(ANTI_STARTLE_G616);
        settingEnumSet.add(BASE_NOISE_EXPOSURE);
    }

    private void initWirelessSection() {
        settingEnumSet.add(WIRELESS_HEADER);
        settingEnumSet.add(EXTENDED_RANGE_MODE);
        settingEnumSet.add(HD_VOICE);
        settingEnumSet.add(STREAMING_MUSIC);
        settingEnumSet.add(BLUETOOTH_PERMISSION_MODE);
        settingEnumSet.add(SECURE_CONNECTION);
        settingEnumSet.add(EXCLUSIVE_CONNECTION);
    }

    private void initGeneralSection() {
        settingEnumSet.add(GENERAL_HEADER);
        settingEnumSet.add(ANC_TIMEOUT);
        settingEnumSet.add(ANSWER_IGNORE);
        settingEnumSet.add(ANSWERING_CALL_VP);
        settingEnumSet.add(SCO_TONE);
        settingEnumSet.add(CALLER_ID);
        settingEnumSet.add(LANGUAGES);
        settingEnumSet.add(MUTE_OFF);
        settingEnumSet.add(MUTE_ON_OFF);
        settingEnumSet.add(MUTE_ON_INTERVAL);
        settingEnumSet.add(NOTIFICATION_TONES);
        settingEnumSet.add(ONLINE_INDICATOR);
        settingEnumSet.add(SECOND_INCOMING_CALL);
        settingEnumSet.add(CHARGING_CONFIRMATION);
        settingEnumSet.add(BATTERY_LEVEL);
        settingEnumSet.add(CONNECTION_INDICATION);
        settingEnumSet.add(ROCKET_BUTTON_BEHAVIOUR);
        settingEnumSet.add(MUTE_ALERTS);
        settingEnumSet.add(DAISY_CHAIN_AUDIO);
        settingEnumSet.add(SPEAKER_TRACKING);
    }

    private void initOTASection() {
        settingEnumSet.add(FIRMWARE_UPDATE_HEADER);
        settingEnumSet.add(FIRMWARE_UPDATE);
        settingEnumSet.add(LANGUAGE_UPDATE);
    }

    /**
     * Update capability based settings
     */
    public void updateSupportedSettings(Headset headset, boolean hasCalbeDor) {
        // hasOnlyBaseSettings() is evaluated only when hasCalbeDor is true, because of
        // short-circuit evaluation.
        if (hasCalbeDor && !hasOnlyBaseSettings()) {
            // The wear sensor row stays supported if the headset has at least one of the four
            // listed capabilities.
            if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_AUTO_ANSWER) &&
                    !headset.getCapabilities().contains(Headset.Capabilities.HAS_AUTO_PAUSE_MUSIC) &&
                    !headset.getCapabilities().contains(Headset.Capabilities.HAS_CALL_BUTTON_LOCK) &&
                    !headset.getCapabilities().contains(Headset.Capabilities.HAS_SMART_CALL_TRANSFER)
                    ) {
                mList.get(getRowPosition(BASE_MASTER_WEAR_SENSOR)).setIsSupported(false);
            }

            if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_MUTE_ON_ALERT) &&
                    !headset.getCapabilities().contains(Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT)) {
                mList.get(getRowPosition(MUTE_ON_INTERVAL)).setIsSupported(false);
            }

            // This block only enables the reset row; it never disables it.
            if (headset.getCapabilities().contains(Headset.Capabilities.HAS_RESET_TO_DEFAULT) ||
                    headset.getCapabilities().contains(Headset.Capabilities.HAS_CLEAR_TRUSTED_DEVICES)) {
                getRow(RESET_BASE_HEADSET).setIsSupported(true);
            }

            // Sets MUTE_ON_INTERVAL in both directions, so the row ends up supported exactly when
            // either alert capability is present.
            if (!headset.getCapabilities().contains(Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT) &&
                    !headset.getCapabilities().contains(Headset.Capabilities.HAS_MUTE_ON_ALERT) ) {
                getRow(MUTE_ON_INTERVAL).setIsSupported(false);
            }
            else{
                getRow(MUTE_ON_INTERVAL).setIsSupported(true);
            }
        } else {
            // Without CalbeDor, or with base-only capabilities, every PDP-capable constant that
            // has a row is marked unsupported. A position of -1 means the constant has no row in
            // this list.
            for (SettingsConstants item : SettingsConstants.values()) {
                if (item.isPDPCapablity) {
                    int rowPosition = getRowPosition(item);
                    if (rowPosition != -1) {
                        mList.get(getRowPosition(item)).setIsSupported(false);
                    }
                }
            }
        }

        // FindMyHeadset disabled or not supported by the headset?
        // Then disable FindMyHeadset event entries
        if (!HubConfiguration.isFmhsEnabled() || !headset.getCapabilities().contains(Headset.Capabilities.HAS_FINDMYHEADSET)) {
            // Each event-history row is disabled only when getRowPosition finds it, since either
            // one may be absent from this list.
            int clearEventHistoryId = getRowPosition(CLEAR_EVENT_HISTORY);
            if (clearEventHistoryId != -1) {
                mList.get(clearEventHistoryId).setIsSupported(false);
            }
            int clearEventHistoryNowId = getRowPosition(CLEAR_EVENT_HISTORY_NOW);
            if (clearEventHistoryNowId != -1) {
                mList.get(clearEventHistoryNowId).setIsSupported(false);
            }
        }
    }

    /**
     * Base-only means every capability name matches some BaseCapabilities name. An empty
     * capability list gives true. A list longer than the number of base values gives false without
     * comparing names. As a trace, a single capability whose name equals a base value stays true,
     * and one non-matching name sets false and stops the loop.
     */
    private boolean hasOnlyBaseSettings() {
        List<Headset.Capabilities> headsetCapabilities = mHeadset.getCapabilities();
        List<Headset.BaseCapabilities> baseCapabilities = Arrays.asList(Headset.BaseCapabilities.values());

        if (headsetCapabilities.size() <= baseCapabilities.size()) {
            mHasOnlyBaseSettings = true;

            for (Headset.Capabilities c : headsetCapabilities) {
                if (!isBaseCapability(c.name())) {
                    mHasOnlyBaseSettings = false;
                    break;
                }
            }
        } else {
            mHasOnlyBaseSettings = false;
        }

        return mHasOnlyBaseSettings;
    }

    /**
     * Compares by name because Capabilities and BaseCapabilities are different enum types, so
     * their values cannot be compared directly.
     */
    private boolean isBaseCapability(String capabilityName) {
        boolean ret = false;

        for (Headset.BaseCapabilities bc : Headset.BaseCapabilities.values()) {
            if (bc.name().equals(capabilityName)) {
                ret = true;
                break;
            }
        }

        return ret;
    }
}

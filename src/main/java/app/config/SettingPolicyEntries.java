/*
 * Turns a device settings policy into a flat list of per-setting entries keyed by string ids.
 * buildEntries pairs each id with one setting read from the policy's audio, wireless, call control
 * or general group. It drops the settings that have no value and wraps the rest, keeping each
 * value string and its lock flag. toFlagValue builds one such value from a locked string and a
 * plain string, with the locked one taking precedence.
 */
package app.config;

import app.devicetype.PolyDeviceSettingPolicy;

import device.settings.AggregatedSettingsPolicy;
import device.settings.AudioSettings;
import device.settings.CallControlSettings;
import device.settings.GeneralSettingsPolicy;
import device.settings.SettingPolicyValue;
import device.settings.WirelessSettingsPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The device settings policy role of the merged ValueFlag: turns the cloud's settings policy into
 * the per-setting entries sent to a headset (the cloud repository and the policy listener).
 */
public final class SettingPolicyEntries {

    /**
     * A locked value wins over a plain one and is marked locked. Only when it is null does value
     * count, and then unlocked. Both null gives null, the same absence that buildEntries leaves
     * out. For example, ("2", "5") gives "2" locked, and (null, "5") gives "5" unlocked.
     */
    public static SettingPolicyValue toFlagValue(String lockedValue, String value) {
        if (lockedValue != null) {
            return new SettingPolicyValue(lockedValue, true);
        }
        return value != null ? new SettingPolicyValue(value, false) : null;
    }

    /**
     * A group the policy lacks makes every setting of that group null instead of throwing, so a
     * policy with only a general group yields only general entries. A policy with no groups gives
     * an empty list, not null.
     */
    public static ArrayList<PolyDeviceSettingPolicy> buildEntries(AggregatedSettingsPolicy policy) {
        final AudioSettings audio = policy.getAudio();
        final WirelessSettingsPolicy wireless = policy.getWireless();
        final CallControlSettings callControl = policy.getCallControl();
        final GeneralSettingsPolicy general = policy.getGeneral();
        // Each pair ties a string id to one setting, and the ids pass through unchanged. Call
        // announcement, answering call alert and connection indication each appear under two ids,
        // so each yields two entries. Keys are compared as exact strings, so 0x60E and 0x60e are
        // two separate keys, one for battery level and one for battery status alert. Settings
        // without a pair, such as isOnline, batteryCharging and autoAnswerCradle, yield no entry
        // here.
        Pair[] entries = {new Pair("0x1", general != null ? general.getLanguage() : null), new Pair("0x60E", general != null ? general.getBatteryLevel() : null), new Pair("0x200", general != null ? general.getSensorSettingsEnabled() : null), new Pair("0x90a", general != null ? general.getRestoreDefaults() : null), new Pair("0x901", general != null ? general.getChargeVibration() : null), new Pair("0x60e", general != null ? general.getBatteryStatusAlert() : null), new Pair("0x204", audio != null ? audio.getAutoPauseMusic() : null), new Pair("0xb06", audio != null ? audio.getVolumeAlerts() : null), new Pair("0x500", audio != null ? audio.getNoiseExposureLimit() : null), new Pair("0x501", audio != null ? audio.getHoursOnPhonePerDay() : null), new Pair("0xfff2", audio != null ? audio.getAntiStartle() : null), new Pair("0x505", audio != null ? audio.getG616() : null), new Pair("0x609", audio != null ? audio.getVolumeLevelIndicators() : null), new Pair("0x700", audio != null ? audio.getAudioQuality() : null), new Pair("0x704", audio != null ? audio.getStreamingAudio() : null), new Pair("0x705", audio != null ? audio.getExtendedRange() : null), new Pair("0x801", audio != null ? audio.getToneControl() : null), new Pair("0x804", audio != null ? audio.getAncTimeout() : null), new Pair("0x806", audio != null ? audio.getIndependentVolumeControl() : null), new Pair("0xc15", audio != null ? audio.getAcousticFence() : null), new Pair("0xc16", audio != null ? audio.getNoiseBlockAi() : null), new Pair("0xc17", audio != null ? audio.getStereo() : null), new Pair("0xc21", audio != null ? audio.getBass() : null), new Pair("0xc22", audio != null ? audio.getTreble() : null), new Pair("0x1500", audio != null ? audio.getTransparencyMode() : null), new Pair("0x810", audio != null ? audio.getActiveNoiseCancellation() : null), new Pair("0x102", callControl != null ? callControl.getSecondIncomingCall() : null), new Pair("0x103", callControl != null ? callControl.getComputerVolume() : null), new Pair("0x104", callControl != null ? callControl.getDeskPhoneVolume() : null), new Pair("0x105", callControl != null ? callControl.getMobilePhoneVolume() : null), new Pair("0x106", callControl != null ? callControl.getComputerRingtone() : null), new Pair("0x107", callControl != null ? callControl.getDeskPhoneRingtone() : null), new Pair("0x108", callControl != null ? callControl.getMobilePhoneRingtone() : null), new Pair("0x109", callControl != null ? callControl.getDefaultRingtone() : null), new Pair("0x201", callControl != null ? callControl.getAutoAnswer() : null), new Pair("0x202", callControl != null ? callControl.getSmartAudioTransfer() : null), new Pair("0x203", callControl != null ? callControl.getCallButtonLock() : null), new Pair("0x205", callControl != null ? callControl.getAutoMute() : null), new Pair("0x206", callControl != null ? callControl.getActiveCallAudio() : null), new Pair("0x301", callControl != null ? callControl.getAutoConnectMobile() : null), new Pair("0x302", callControl != null ? callControl.getAutoDisconnectCradle() : null), new Pair("0x400", callControl != null ? callControl.getDefaultPhoneLine() : null), new Pair("0x402", callControl != null ? callControl.getMobileVoiceCommands() : null), new Pair("0xb05", callControl != null ? callControl.getCallAnnouncement() : null), new Pair("0x1302", callControl != null ? callControl.getCallAnnouncement() : null), new Pair("0x600", callControl != null ? callControl.getAnswerVoicePrompt() : null), new Pair("0x601", callControl != null ? callControl.getAnsweringCallAlert() : null), new Pair("0x1305", callControl != null ? callControl.getAnsweringCallAlert() : null), new Pair("0x602", callControl != null ? callControl.getMuteOffAlert() : null), new Pair("0x603", callControl != null ? callControl.getMuteReminderTiming() : null), new Pair("0x604", callControl != null ? callControl.getMuteReminderVolume() : null), new Pair("0x607", callControl != null ? callControl.getMuteAlertType() : null), new Pair("0x608", callControl != null ? callControl.getAudioPromptVolume() : null), new Pair("0x60a", callControl != null ? callControl.getCallerId() : null), new Pair("0x60c", callControl != null ? callControl.getAudioChannelTone() : null), new Pair("0x60d", callControl != null ? callControl.getMuteReminderMode() : null), new Pair("0x610", callControl != null ? callControl.getMuteAlerts() : null), new Pair("0x701", callControl != null ? callControl.getOverAirSubscription() : null), new Pair("0x702", callControl != null ? callControl.getRange() : null), new Pair("0x706", callControl != null ? callControl.getComputerAudioBandwidth() : null), new Pair("0x707", callControl != null ? callControl.getDeskPhoneAudioBandwidth() : null), new Pair("0x708", callControl != null ? callControl.getHdVoice() : null), new Pair("0x800", callControl != null ? callControl.getIncreaseQdHeadsetVolume() : null), new Pair("0x802", callControl != null ? callControl.getCloseConversationLimiting() : null), new Pair("0x803", callControl != null ? callControl.getSidetone() : null), new Pair("0x805", callControl != null ? callControl.getNotificationTones() : null), new Pair("0x900", callControl != null ? callControl.getRingVibration() : null), new Pair("0x902", callControl != null ? callControl.getOnlineIndicator() : null), new Pair("0x903", callControl != null ? callControl.getWearingPreference() : null), new Pair("0xA00", callControl != null ? callControl.getAudioSensing() : null), new Pair("0xA01", callControl != null ? callControl.getDialtone() : null), new Pair("0x908", callControl != null ? callControl.getRocketButton() : null), new Pair("0x913", callControl != null ? callControl.getHoldReminder() : null), new Pair("0x401", wireless != null ? wireless.getBluetooth() : null), new Pair("0x90b", wireless != null ? wireless.getClearTrustedDevices() : null), new Pair("0x60f", wireless != null ? wireless.getConnectionIndication() : null), new Pair("0x1304", wireless != null ? wireless.getConnectionIndication() : null), new Pair("0x80c", wireless != null ? wireless.getBluetoothStreaming() : null), new Pair("0x907", wireless != null ? wireless.getSecureBluetooth() : null), new Pair("0x909", wireless != null ? wireless.getExclusiveConnection() : null)};
        ArrayList<PolyDeviceSettingPolicy> arrayList = new ArrayList<>();
        // mapOf keeps the pairs in insertion order, so entries come out in the array's order. If
        // two pairs ever shared an exact key, the later one would replace the earlier; no key
        // repeats in the array as it stands.
        Iterator entryIt = MapsKt.mapOf(entries).entrySet().iterator();
        while (entryIt.hasNext()) {
            PolyDeviceSettingPolicy settingPolicy;
            Map.Entry entry = (Map.Entry) entryIt.next();
            String globalId = (String) entry.getKey();
            SettingPolicyValue value = (SettingPolicyValue) entry.getValue();
            // A null setting means the policy holds no value for it, and it produces no entry
            // rather than one with a null or empty value.
            if (value != null) {
                String dataObject = value.getValue();
                boolean isLocked = value.getLocked();
                // The entry keeps the id, the value string as the policy holds it, and the lock
                // flag, so unlocked values still produce entries.
                settingPolicy = new PolyDeviceSettingPolicy(globalId, dataObject, isLocked);
            } else {
                settingPolicy = null;
            }
            // Only non-null entries are added, so the list's length equals the number of pairs
            // whose setting has a value.
            if (settingPolicy != null) {
                arrayList.add(settingPolicy);
            }
        }
        // Each call returns a new mutable ArrayList whose order follows the pairs array.
        return arrayList;
    }
}

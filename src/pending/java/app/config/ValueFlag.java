package app.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.TextUtils;

import kotlin.Pair;

import com.google.android.gms.internal.measurement.a8;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.gms.internal.measurement.z7;
import com.google.android.gms.internal.measurement.z8_2;

import devicetype.DeviceSettingPolicy;

import flags.ConfigKeys;
import flags.DefaultSourceProvider;
import flags.DeviceStatusController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import nop.NopLogger;

import org.slf4j.ILoggerFactory;

import kotlin.collections.MapsKt;

import app.quickguide.compose.SyleTiaUi;

import results.SettingsResult;
import results.SettingsSource;

import device.settings.AggregatedSettingsPolicy;
import device.settings.AudioSettings;
import device.settings.CallControlSettings;
import device.settings.GeneralSettingsPolicy;
import device.settings.SettingPolicyValue;
import device.settings.WirelessSettingsPolicy;

import units.ScopeComponent;

import values.ValueSource;

/**
 * Only getValue depends on instance state, through code. Every other member behaves the same
 * whatever the instance.
 */
public final class ValueFlag implements ILoggerFactory, SettingsSource, ValueSource, DefaultSourceProvider, DeviceStatusController {
    public static final ValueFlag FLAG_19;
    public static final ValueFlag FLAG_20;
    public static final ValueFlag FLAG_21;
    public static final ValueFlag FLAG_22;
    public static final ValueFlag FLAG_23;
    public static final ValueFlag FLAG_24;
    public static final ValueFlag FLAG_25;
    public static final ValueFlag FLAG_26;
    public static final ValueFlag FLAG_27;
    public static final ValueFlag FLAG_28;
    public static final ValueFlag FLAG_29;

    public final int code;

    static {
        int i = 19;
        FLAG_19 = new ValueFlag(i);
        i = 20;
        FLAG_20 = new ValueFlag(i);
        i = 21;
        FLAG_21 = new ValueFlag(i);
        i = 22;
        FLAG_22 = new ValueFlag(i);
        i = 23;
        FLAG_23 = new ValueFlag(i);
        i = 24;
        FLAG_24 = new ValueFlag(i);
        i = 25;
        FLAG_25 = new ValueFlag(i);
        i = 26;
        FLAG_26 = new ValueFlag(i);
        i = 27;
        FLAG_27 = new ValueFlag(i);
        i = 28;
        FLAG_28 = new ValueFlag(i);
        i = 29;
        FLAG_29 = new ValueFlag(i);
    }

    public ValueFlag(int i) {
        this.code = i;
    }

    /**
     * owner is not stored, so this builds the same instance as the one-argument constructor.
     */
    public ValueFlag(Object owner, int i) {
        this.code = i;
    }

    @Override
    public final String resolveOverride(String fqcn, String oldName) {
        // Always null, whatever names are passed in.
        return null;
    }

    @Override
    public final SettingsResult wrapBoolean(Object obj) {
        // The argument is ignored and the result always wraps TRUE.
        return z3_2.z(Boolean.TRUE);
    }

    // Splits a value such as "1.5em" into its number and the unit that follows the last digit.
    public static ScopeComponent parseValueWithUnit(String value) {
        if (!TextUtils.isEmpty(value)) {
            int length = value.length();
            int last = length - 1;
            // Scans from the end for the last digit. Everything up to it is the number and the
            // rest is the unit. "12" gives 12.0 with a null unit. "px" has no digit and gives
            // null. "a1em" fails to parse "a1" and also gives null.
            for (int i = last; i > -1; i += -1) {
                char charAt = value.charAt(i);
                if (Character.isDigit(charAt)) {
                    int end = i + 1;
                    try {
                        float parseFloat = Float.parseFloat(value.substring(0, end));
                        // A unit exists only when the last digit is not the final character.
                        String unit = i == last ? null : value.substring(end, length);
                        return new ScopeComponent(unit, parseFloat);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
            return null;
        }
        return null;
    }

    public static SettingPolicyValue toFlagValue(String str1, String str2) {
        // The first string wins and is marked locked. The second is used, unlocked, only when the
        // first is null. Both null gives null.
        if (str1 != null) {
            return new SettingPolicyValue(str1, true);
        }
        return str2 != null ? new SettingPolicyValue(str2, false) : null;
    }

    public static int toPixels(ScopeComponent dimension, float f) {
        String str = (String) dimension.unit;
        float f2 = dimension.value;
        // Only "em" is scaled by f. Any other unit, including a null unit, keeps the value as it
        // is.
        if ("em".equals(str)) {
            f2 *= f;
        }
        // Adding 0.5 before the int cast rounds halves up for non-negative values. For example,
        // 1.25em at f = 10 gives 12.5, then 13.0, then 13. For negatives the cast truncates toward
        // zero, so -1.7 gives -1.
        return (int) (f2 + 0.5f);
    }

    public static ArrayList buildEntries(AggregatedSettingsPolicy policy) {
        final AudioSettings audio = policy.audio;
        final WirelessSettingsPolicy wireless = policy.wireless;
        final CallControlSettings callControl = policy.callControl;
        final GeneralSettingsPolicy general = policy.general;
        // The ids are plain strings, so "0x60E" and "0x60e" are two separate keys. The call
        // announcement, answering call alert and connection indication values each go out under
        // two ids. A missing policy section makes every id from it null instead of failing.
        Pair[] entries = {new Pair("0x1", general != null ? general.language : null), new Pair("0x60E", general != null ? general.batteryLevel : null), new Pair("0x200", general != null ? general.sensorSettingsEnabled : null), new Pair("0x90a", general != null ? general.restoreDefaults : null), new Pair("0x901", general != null ? general.chargeVibration : null), new Pair("0x60e", general != null ? general.batteryStatusAlert : null), new Pair("0x204", audio != null ? audio.autoPauseMusic : null), new Pair("0xb06", audio != null ? audio.volumeAlerts : null), new Pair("0x500", audio != null ? audio.noiseExposureLimit : null), new Pair("0x501", audio != null ? audio.hoursOnPhonePerDay : null), new Pair("0xfff2", audio != null ? audio.antiStartle : null), new Pair("0x505", audio != null ? audio.g616 : null), new Pair("0x609", audio != null ? audio.volumeLevelIndicators : null), new Pair("0x700", audio != null ? audio.audioQuality : null), new Pair("0x704", audio != null ? audio.streamingAudio : null), new Pair("0x705", audio != null ? audio.extendedRange : null), new Pair("0x801", audio != null ? audio.toneControl : null), new Pair("0x804", audio != null ? audio.ancTimeout : null), new Pair("0x806", audio != null ? audio.independentVolumeControl : null), new Pair("0xc15", audio != null ? audio.acousticFence : null), new Pair("0xc16", audio != null ? audio.noiseBlockAi : null), new Pair("0xc17", audio != null ? audio.stereo : null), new Pair("0xc21", audio != null ? audio.bass : null), new Pair("0xc22", audio != null ? audio.treble : null), new Pair("0x1500", audio != null ? audio.transparencyMode : null), new Pair("0x810", audio != null ? audio.activeNoiseCancellation : null), new Pair("0x102", callControl != null ? callControl.secondIncomingCall : null), new Pair("0x103", callControl != null ? callControl.computerVolume : null), new Pair("0x104", callControl != null ? callControl.deskPhoneVolume : null), new Pair("0x105", callControl != null ? callControl.mobilePhoneVolume : null), new Pair("0x106", callControl != null ? callControl.computerRingtone : null), new Pair("0x107", callControl != null ? callControl.deskPhoneRingtone : null), new Pair("0x108", callControl != null ? callControl.mobilePhoneRingtone : null), new Pair("0x109", callControl != null ? callControl.defaultRingtone : null), new Pair("0x201", callControl != null ? callControl.autoAnswer : null), new Pair("0x202", callControl != null ? callControl.smartAudioTransfer : null), new Pair("0x203", callControl != null ? callControl.callButtonLock : null), new Pair("0x205", callControl != null ? callControl.autoMute : null), new Pair("0x206", callControl != null ? callControl.activeCallAudio : null), new Pair("0x301", callControl != null ? callControl.autoConnectMobile : null), new Pair("0x302", callControl != null ? callControl.autoDisconnectCradle : null), new Pair("0x400", callControl != null ? callControl.defaultPhoneLine : null), new Pair("0x402", callControl != null ? callControl.mobileVoiceCommands : null), new Pair("0xb05", callControl != null ? callControl.callAnnouncement : null), new Pair("0x1302", callControl != null ? callControl.callAnnouncement : null), new Pair("0x600", callControl != null ? callControl.answerVoicePrompt : null), new Pair("0x601", callControl != null ? callControl.answeringCallAlert : null), new Pair("0x1305", callControl != null ? callControl.answeringCallAlert : null), new Pair("0x602", callControl != null ? callControl.muteOffAlert : null), new Pair("0x603", callControl != null ? callControl.muteReminderTiming : null), new Pair("0x604", callControl != null ? callControl.muteReminderVolume : null), new Pair("0x607", callControl != null ? callControl.muteAlertType : null), new Pair("0x608", callControl != null ? callControl.audioPromptVolume : null), new Pair("0x60a", callControl != null ? callControl.callerId : null), new Pair("0x60c", callControl != null ? callControl.audioChannelTone : null), new Pair("0x60d", callControl != null ? callControl.muteReminderMode : null), new Pair("0x610", callControl != null ? callControl.muteAlerts : null), new Pair("0x701", callControl != null ? callControl.overAirSubscription : null), new Pair("0x702", callControl != null ? callControl.range : null), new Pair("0x706", callControl != null ? callControl.computerAudioBandwidth : null), new Pair("0x707", callControl != null ? callControl.deskPhoneAudioBandwidth : null), new Pair("0x708", callControl != null ? callControl.hdVoice : null), new Pair("0x800", callControl != null ? callControl.increaseQdHeadsetVolume : null), new Pair("0x802", callControl != null ? callControl.closeConversationLimiting : null), new Pair("0x803", callControl != null ? callControl.sidetone : null), new Pair("0x805", callControl != null ? callControl.notificationTones : null), new Pair("0x900", callControl != null ? callControl.ringVibration : null), new Pair("0x902", callControl != null ? callControl.onlineIndicator : null), new Pair("0x903", callControl != null ? callControl.wearingPreference : null), new Pair("0xA00", callControl != null ? callControl.audioSensing : null), new Pair("0xA01", callControl != null ? callControl.bluetoothAudioPriority : null), new Pair("0x908", callControl != null ? callControl.rocketButton : null), new Pair("0x913", callControl != null ? callControl.holdReminder : null), new Pair("0x401", wireless != null ? wireless.bluetooth : null), new Pair("0x90b", wireless != null ? wireless.clearTrustedDevices : null), new Pair("0x60f", wireless != null ? wireless.connectionIndication : null), new Pair("0x1304", wireless != null ? wireless.connectionIndication : null), new Pair("0x80c", wireless != null ? wireless.bluetoothStreaming : null), new Pair("0x907", wireless != null ? wireless.secureBluetooth : null), new Pair("0x909", wireless != null ? wireless.exclusiveConnection : null)};
        ArrayList arrayList = new ArrayList();
        // Each id is turned into one DeviceSettingPolicy carrying its value and lock state. The
        // output order is whatever order the map iterates in.
        Iterator entryIt = MapsKt.mapOf(entries).entrySet().iterator();
        while (entryIt.hasNext()) {
            Object settingPolicy;
            Map.Entry entry = (Map.Entry) entryIt.next();
            String globalId = (String) entry.getKey();
            SettingPolicyValue value = (SettingPolicyValue) entry.getValue();
            // A null value means the setting is unset, and it is dropped, so the result lists only
            // settings that carry a value and may be empty.
            if (value != null) {
                String dataObject = value.value;
                boolean isLocked = value.locked;
                settingPolicy = new DeviceSettingPolicy(globalId, dataObject, isLocked);
            } else {
                settingPolicy = null;
            }
            if (settingPolicy != null) {
                arrayList.add(settingPolicy);
            }
        }
        return arrayList;
    }

    @Override
    public final ArrayList getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
        final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        // Sized to the signature count, since each signature adds exactly one digest.
        final ArrayList list = new ArrayList(packageInfo.signatures.length);
        final Signature[] signArr = packageInfo.signatures;
        for (final Signature sign : signArr) {
            final byte[] sha256Digest = SyleTiaUi.getSha256Digest(sign);
            // One missing digest discards the whole result, so callers get either every
            // signature's digest or null, never a partial list.
            if (sha256Digest == null) {
                return null;
            }
            list.add(sha256Digest);
        }
        return list;
    }

    @Override
    public final Logger2 getLogger(String string) {
        // Every name gets the same no-op logger, so nothing logged through this factory is kept.
        return NopLogger.INSTANCE;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper and so counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Each instance reads a different flag, chosen by its code.
    @Override
    public final Object getValue() {
        switch (code) {
            default:
                break;

            case 20: {
                k7_2 store = (k7_2) j7_2.q.p.p;
                // Unboxing throws on a null flag value, so cases 20 to 24 likewise never return
                // null.
                boolean booleanValue = (Boolean) l7_2.a.b();
                return new Boolean(booleanValue);
            }

            case 21: {
                k7_2 store = (k7_2) j7_2.q.p.p;
                boolean booleanValue = (Boolean) l7_2.b.b();
                return new Boolean(booleanValue);
            }

            case 22: {
                q7_2 store = (q7_2) p7_2.q.p.p;
                boolean booleanValue = (Boolean) r7_2.a.b();
                return new Boolean(booleanValue);
            }

            case 23: {
                z7 store = (z7) y7_2.q.p.p;
                boolean booleanValue = (Boolean) a8.a.b();
                return new Boolean(booleanValue);
            }

            case 24: {
                c8_2 store = (c8_2) b8_2.q.p.p;
                boolean booleanValue = (Boolean) d8_2.a.b();
                return new Boolean(booleanValue);
            }

            case 25: {
                List keys = ConfigKeys.KEYS;
                d7_2.q.get();
                Long value = (Long) f7_2.b.b();
                // This forces a NullPointerException when the flag holds null, so cases 25 to 28
                // never return null.
                value.getClass();
                return value;
            }

            case 26: {
                List keys = ConfigKeys.KEYS;
                q8_2.q.get();
                Boolean value = (Boolean) s8_2.c.b();
                value.getClass();
                return value;
            }

            case 27: {
                List keys = ConfigKeys.KEYS;
                m9_2 store = (m9_2) l9_2.q.p.p;
                Boolean value = (Boolean) n9_2.a.b();
                value.getClass();
                return value;
            }

            case 28: {
                List keys = ConfigKeys.KEYS;
                a9_2 store = (a9_2) z8_2.q.p.p;
                Boolean value = (Boolean) b9_2.a.b();
                value.getClass();
                return value;
            }
        }
        // Codes 19 and 29, and any code with no case of its own, read this String flag.
        List keys = ConfigKeys.KEYS;
        d7_2.q.get();
        return (String) f7_2.e.b();
    }
}

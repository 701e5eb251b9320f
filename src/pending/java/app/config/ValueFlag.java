/*
 * Holds an integer code and implements several unrelated interfaces on that one object. The static
 * block builds eleven shared instances, FLAG_19 to FLAG_29. getValue switches on the code to read
 * one stored boolean, Long or String value. The remaining members ignore the code: a no-op logger
 * factory, a null override resolver, a value-with-unit parser and pixel rounding, SHA-256 digests
 * of an installed package's signatures, and a main-thread check.
 */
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

public final class ValueFlag implements ILoggerFactory, SettingsSource, ValueSource, DefaultSourceProvider, DeviceStatusController {
    /**
     * There is one shared constant per code from 19 to 29. Codes 19 and 29 have no case of their
     * own in getValue, so both reach its String fallback.
     */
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

    /**
     * This is fixed at construction and is the only state getValue reads to pick its branch.
     */
    public final int code;

    static {
        // i is reassigned before each construction, so each constant's code equals its name's
        // suffix.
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
     * The owner argument is not stored; the result matches ValueFlag(i).
     */
    public ValueFlag(Object owner, int i) {
        this.code = i;
    }

    @Override
    public final String resolveOverride(String fqcn, String oldName) {
        // Returns null for every fqcn and oldName.
        return null;
    }

    @Override
    public final SettingsResult wrapBoolean(Object obj) {
        // obj is ignored; the result always comes from passing Boolean.TRUE to z3_2.z.
        return z3_2.z(Boolean.TRUE);
    }

    // Splits a value such as "1.5em" into its number and the unit that follows the last digit.
    public static ScopeComponent parseValueWithUnit(String value) {
        // TextUtils.isEmpty is true for both null and "", so both return null.
        if (!TextUtils.isEmpty(value)) {
            int length = value.length();
            int last = length - 1;
            // Scans backwards for the last digit; everything up to and including it is parsed as
            // the number. For "1.5em" the last digit is at index 2, giving 1.5 with unit "em". For
            // "12" the digit is at the last index, so the unit is null.
            for (int i = last; i > -1; i += -1) {
                char charAt = value.charAt(i);
                if (Character.isDigit(charAt)) {
                    int end = i + 1;
                    try {
                        // A prefix that is not a float, such as "a1" from "a1px", throws and
                        // returns null. A string with no digits ends the loop and returns null
                        // below.
                        float parseFloat = Float.parseFloat(value.substring(0, end));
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

    public static int toPixels(ScopeComponent dimension, float f) {
        // A null unit is allowed, because "em".equals(null) is false.
        String str = (String) dimension.unit;
        float f2 = dimension.value;
        // Only "em" is multiplied by f. Other units and null are treated as plain pixel values.
        if ("em".equals(str)) {
            f2 *= f;
        }
        // Adding 0.5 and truncating rounds positive values to the nearest integer: 1.5em with f=16
        // gives 24.0, so 24; 2.3 gives 2.8, so 2. Truncation goes toward zero, so -2.3 gives -1.
        return (int) (f2 + 0.5f);
    }

    @Override
    public final ArrayList getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. An unknown
        // package throws NameNotFoundException to the caller.
        final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        final ArrayList list = new ArrayList(packageInfo.signatures.length);
        final Signature[] signArr = packageInfo.signatures;
        for (final Signature sign : signArr) {
            final byte[] sha256Digest = SyleTiaUi.getSha256Digest(sign);
            // If any digest is null, the whole result is null and digests already collected are
            // dropped.
            if (sha256Digest == null) {
                return null;
            }
            list.add(sha256Digest);
        }
        // Digests keep the order of packageInfo.signatures.
        return list;
    }

    @Override
    public final Logger2 getLogger(String string) {
        // Every name gets the same shared NopLogger instance.
        return NopLogger.INSTANCE;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so the check is false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Each instance reads a different flag, chosen by its code.
    @Override
    public final Object getValue() {
        // Cases 20 to 28 each return their own value. Any other code, including 19 and 29, breaks
        // to the fallback after the switch.
        switch (code) {
            default:
                break;

            case 20: {
                k7_2 store = (k7_2) j7_2.q.p.p;
                boolean booleanValue = (Boolean) l7_2.a.b();
                // Unboxing to boolean throws NullPointerException if b() returned null. The result
                // is then re-boxed.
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
                // get() runs before the read and its return value is discarded.
                d7_2.q.get();
                Long value = (Long) f7_2.b.b();
                // getClass() throws NullPointerException on a null value, so cases 25 to 28 never
                // return null.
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
        // This fallback repeats case 25's get() step and then reads f7_2.e. The String cast throws
        // ClassCastException if that value is not a String.
        List keys = ConfigKeys.KEYS;
        d7_2.q.get();
        return (String) f7_2.e.b();
    }
}

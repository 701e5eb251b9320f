/*
 * Static helpers that answer questions about a DeviceInfo: which name to show, which model it
 * matches by numeric pid, whether onboarding, a quick start guide or updates apply, whether its
 * components support language or one-step DFU, and how to print its firmware version. Component
 * checks walk getComponentsInfo() down to getRenbeVex or getChargeStand, and they give false or
 * null when any link is null. Both one-step DFU checks pass a version and a minimum into
 * isSubDeviceOneStepDfuCapable, which also tests the device's own version.
 */
package com.jalbebex.miriza.model;

import bq.l_2;

import c9.n_2;

import com.google.android.gms.internal.measurement.z3_2;
import com.jalbebex.miriza.productinfo.ProductInfo;

import vf.a_2;

import vi.f_2;
import vi.h_2;

import wi.b_2;
import wi.c_2;

public final class DeviceInfoExtensionsKt {
    /**
     * hasOspreyRenbeVex is checked before hasTernRenbeVex, and each maps to a fixed name. One pid
     * field cannot equal both 370 and 53254, so a device matches at most one of them; a device
     * matching neither falls back to getDisplayName.
     */
    public static final String getCorrectedDeviceName(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");
        return hasOspreyRenbeVex(deviceInfo)
                ? "Voyager Free 60+ UC"
                : hasTernRenbeVex(deviceInfo)
                ? "Voyager Free 60 UC"
                : deviceInfo.getDisplayName();
    }

    public static final boolean hasOspreyRenbeVex(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // A missing component or pid gives false instead of being dereferenced, and only a pid
        // whose a field is 370 counts.
        PolyRenbeVex renbeVex = deviceInfo.getComponentsInfo().getRenbeVex();
        if (renbeVex != null) {
            f_2 pid = renbeVex.getPid();
            return pid != null && pid.a == 370;
        }

        return false;
    }

    public static final boolean hasTernRenbeVex(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");
        // Same walk as hasOspreyRenbeVex, but it matches pid.a against 53254 and returns false on
        // a null component or pid.
        PolyRenbeVex renbeVex = deviceInfo.getComponentsInfo().getRenbeVex();
        if (renbeVex != null) {
            f_2 pid = renbeVex.getPid();
            return pid != null && pid.a == 53254;
        }
        return false;
    }

    /**
     * True when any of the four model checks holds. The two component checks run first and
     * tolerate missing data. isEmu runs only when both of those fail, and it reads
     * getHardwareId().getPid() with no null guards.
     */
    public static final boolean isOnboardingAvailable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        return
                hasOspreyRenbeVex(deviceInfo) ||
                hasTernRenbeVex(deviceInfo) ||
                isEmu(deviceInfo) ||
                isFalcon(deviceInfo);
    }

    /**
     * Uses the same four-way condition as isOnboardingAvailable, but as a separate copy, so
     * editing one leaves the other unchanged.
     */
    public static final boolean isQuickStartGuideAvailable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        return
                hasOspreyRenbeVex(deviceInfo) ||
                hasTernRenbeVex(deviceInfo) ||
                isEmu(deviceInfo) ||
                isFalcon(deviceInfo);
    }

    public static final boolean isUpdateAvailable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // An offline device reports no update even if its update data says one exists. The null
        // test on getUpdateData comes before the flag read, so && stops before dereferencing null.
        boolean isHeadsetUpdateAvailable =
                deviceInfo.isOnline() &&
                deviceInfo.getUpdateData() != null &&
                deviceInfo.getUpdateData().getUpdateAvailable();

        return isHeadsetUpdateAvailable;
    }

    public static final boolean isRenbeVexUpdateAvailable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // Requires, in order, that the device is online and that a component, its update data and
        // its flag are all present. Each && stops at the first null; for example, online with a
        // component but null update data gives false.
        boolean isChargeStandUpdateAvailable =
                deviceInfo.isOnline() &&
                deviceInfo.getComponentsInfo().getRenbeVex() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getUpdateData() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getUpdateData().getUpdateAvailable();

        return isChargeStandUpdateAvailable;
    }

    public static final boolean isChargeStandUpdateAvailable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        boolean isChargeStandUpdateAvailable =
                deviceInfo.isOnline() &&
                deviceInfo.getComponentsInfo().getChargeStand() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getUpdateData() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getUpdateData().getUpdateAvailable();

        return isChargeStandUpdateAvailable;
    }

    public static final boolean supportsRenbeVexLanguageDfu(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // Unlike the update checks, this ignores whether the device is online. It is true only
        // when the component, product info and feature list all exist and getLangDfu is true.
        boolean supportsRenbeVexLanguageDfu =
                deviceInfo.getComponentsInfo().getRenbeVex() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo().getFeatureList() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo().getFeatureList().getLangDfu();

        return supportsRenbeVexLanguageDfu;
    }

    public static final boolean supportsChargeStandLanguageDfu(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        boolean supportsChargeStandLanguageDfu =
                deviceInfo.getComponentsInfo().getChargeStand() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getProductInfo() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getProductInfo().getFeatureList() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getProductInfo().getFeatureList().getLangDfu();

        return supportsChargeStandLanguageDfu;
    }

    public static final boolean isRenbeVexOneStepDfuCapable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // The firmware's c field and the feature list's minimum string are each null when any link
        // is missing. They are passed on unchecked, because isSubDeviceOneStepDfuCapable returns
        // false for either null.
        c_2 renbeVexVersion =
                deviceInfo.getComponentsInfo().getRenbeVex() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getFirmware() != null
                        ? deviceInfo.getComponentsInfo().getRenbeVex().getFirmware().c
                        : null;

        String renbeVexMinVersion =
                deviceInfo.getComponentsInfo().getRenbeVex() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo() != null &&
                deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo().getFeatureList() != null
                        ? deviceInfo.getComponentsInfo().getRenbeVex().getProductInfo().getFeatureList().getOneStepDfuMinVersion()
                        : null;

        boolean renbeVexDfuCapable = isSubDeviceOneStepDfuCapable(
                        deviceInfo,
                        renbeVexVersion,
                        renbeVexMinVersion
                );

        return renbeVexDfuCapable;
    }

    public static final boolean isChargeStandOneStepDfuCapable(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        c_2 chargeStandVersion =
                deviceInfo.getComponentsInfo().getChargeStand() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getFirmware() != null
                        ? deviceInfo.getComponentsInfo().getChargeStand().getFirmware().c
                        : null;

        String chargeStandMinVersion =
                deviceInfo.getComponentsInfo().getChargeStand() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getProductInfo() != null &&
                deviceInfo.getComponentsInfo().getChargeStand().getProductInfo().getFeatureList() != null
                        ? deviceInfo.getComponentsInfo().getChargeStand().getProductInfo().getFeatureList().getOneStepDfuMinVersion()
                        : null;

        boolean chargeStandDfuCapable = isSubDeviceOneStepDfuCapable(
                        deviceInfo,
                        chargeStandVersion,
                        chargeStandMinVersion
                );

        return chargeStandDfuCapable;
    }

    public static final boolean isSubDeviceOneStepDfuCapable(
        DeviceInfo deviceInfo,
        c_2 subDeviceVersion,
        String subDeviceMinVersion
    ) {
        l_2.f(deviceInfo, "<this>");
        ProductInfo deviceProductInfo = deviceInfo.getProductInfo();

        // The device's own minimum comes from its top-level product info, not the component's, and
        // is converted by n_2.p. A missing product info, feature list or string ends the check
        // with false.
        h_2 parsedDeviceMinVersion =
                deviceProductInfo != null &&
                deviceProductInfo.getFeatureList() != null &&
                deviceProductInfo.getFeatureList().getOneStepDfuMinVersion() != null
                        ? n_2.p(deviceProductInfo.getFeatureList().getOneStepDfuMinVersion())
                        : null;

        if (parsedDeviceMinVersion == null) {
            return false;
        }

        // Both versions go through z3_2.s, and both minimum strings go through n_2.p, so every
        // value compared is an h_2. getExtendedDeviceInfo itself is not null-checked.
        b_2 deviceFirmware = deviceInfo.getExtendedDeviceInfo().getFirmwareVersion();
        c_2 deviceVersion =
                deviceFirmware != null
                        ? deviceFirmware.c
                        : null;

        h_2 parsedDeviceVersion =
                deviceVersion != null
                        ? z3_2.s(deviceVersion)
                        : null;

        if (parsedDeviceVersion == null) {
            return false;
        }

        h_2 parsedSubDeviceVersion =
                subDeviceVersion != null
                        ? z3_2.s(subDeviceVersion)
                        : null;

        if (parsedSubDeviceVersion == null) {
            return false;
        }

        h_2 parsedSubDeviceMinVersion =
                subDeviceMinVersion != null
                        ? n_2.p(subDeviceMinVersion)
                        : null;

        if (parsedSubDeviceMinVersion == null) {
            return false;
        }

        // True only when both results of a are zero or negative: the device minimum against the
        // device version, and the sub-device minimum against the sub-device version. For example,
        // results 0 and -1 give true, while 0 and 1 give false.
        return
                parsedDeviceMinVersion.a(parsedDeviceVersion) <= 0 &&
                parsedSubDeviceMinVersion.a(parsedSubDeviceVersion) <= 0;
    }

    /**
     * True when the hardware pid's a field equals 45092; unlike the component checks, nothing on
     * this path is null-guarded.
     */
    public static final boolean isEmu(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");
        return deviceInfo.getHardwareId().getPid().a == 45092;
    }

    /**
     * True when the collection a_2.a contains the device's decimal pid version.
     */
    public static final boolean isFalcon(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");
        return a_2.a.contains(deviceInfo.getDecimalPidVersion());
    }

    public static final String toFirmwareVersionString(DeviceInfo deviceInfo) {
        l_2.f(deviceInfo, "<this>");

        // String.valueOf turns a missing firmware version or partition info into the text "null".
        // With b printing as 2 and c as 5, the fallback reads "2.5".
        String majorVersion =
                String.valueOf(
                        deviceInfo.getExtendedDeviceInfo().getFirmwareVersion() != null
                                ? deviceInfo.getExtendedDeviceInfo().getFirmwareVersion().b
                                : null
                );

        String minor =
                String.valueOf(
                        deviceInfo.getExtendedDeviceInfo().getLanguagePartitionInfo() != null
                                ? deviceInfo.getExtendedDeviceInfo().getLanguagePartitionInfo().c
                                : null
                );

        c_2 fwcode = deviceInfo.getExtendedDeviceInfo().getFirmwareVersion() != null
                ? deviceInfo.getExtendedDeviceInfo().getFirmwareVersion().c
                : null;

        h_2 version =
                fwcode != null
                        ? z3_2.s(fwcode)
                        : null;

        String toHuman;
        if (version != null){
            toHuman = version.toString();
        } else {
            toHuman = null;
        }

        // Returns the toString of the z3_2.s result. The dotted pair is used only when fwcode is
        // null, which includes a firmware version whose c is null, or when z3_2.s yields null.
        return toHuman != null ? toHuman : majorVersion + "." + minor;
    }
}

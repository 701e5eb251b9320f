/*
 * Turns a device's app-support table and the running app's version string into a
 * DeviceSupportState. getDeviceSupportState checks the launch date first: a missing date gives
 * UNKNOWN and a future one gives pre-release. For a released device it calls
 * resolveApplicationSupportState. That method finds the first supporting client with a fixed
 * product id and compares the client's minimum version with the app version part by part. The
 * result is then mapped onto a released-device state.
 */
package com.jalbebex.miriza.ui.screens.home.support;

import device.support.DeviceAppSupportTable;
import device.support.SupportingClient;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Class responsible from mapping data to device support state.
 */
public final class DeviceSupportMapper {
    public DeviceSupportMapper() {
    }

    /**
     * The launch date is compared with the current time on every call, so the same table can move
     * from pre-release to a released state between calls without any change to its data.
     */
    public final DeviceSupportState getDeviceSupportState(@NotNull DeviceAppSupportTable deviceAppSupportTable, @NotNull String appVersionName) {
        ChronoZonedDateTime releaseDate = deviceAppSupportTable.getLaunchDate();
        if(releaseDate == null) {
            return DeviceSupportState.UNKNOWN;
        }

        if (releaseDate.isAfter(ZonedDateTime.now())) {
            return DeviceSupportState.DEVICE_PRE_RELEASE;
        } else {
            // Maps the three app-level outcomes one to one: an older app needs an update, an equal
            // or newer app is supported, and a missing client or unusable app version becomes the
            // no-minimum-version state.
            switch (this.resolveApplicationSupportState(deviceAppSupportTable.getSupportingClients(), appVersionName)) {
                case UPDATE_WITH_SUPPORT_AVAILABLE:
                    return DeviceSupportState.DEVICE_RELEASED_APP_NEEDS_UPDATE;
                case FULL_SUPPORT:
                    return DeviceSupportState.DEVICE_RELEASED_APP_SUPPORTING;
                case UNKNOWN:
                    return DeviceSupportState.DEVICE_RELEASED_NO_MIN_APP_VERSION_AVAILABLE;
                default:
                    // Reached only if ApplicationSupportState gains a constant not handled above.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Returns UNKNOWN when no client matches or the app version is not exactly three numeric
     * dot-separated parts; otherwise the first differing part decides.
     */
    private final ApplicationSupportState resolveApplicationSupportState(List appEntries, String appVersionName) {
        Iterator entries = ((Iterable)appEntries).iterator();
        List appVersion = null;
        Object candidate;

        // Linear scan that stops at the first client whose product id equals the fixed id;
        // candidate ends as null when the list runs out, including when it is empty.
        do {
            if (!entries.hasNext()) {
                candidate = null;
                break;
            }

            candidate = entries.next();
        } while(!Intrinsics.areEqual(((SupportingClient)candidate).getProductId(), "lens-mobile-android"));

        SupportingClient entry = (SupportingClient)candidate;

        if(entry == null) {
            return ApplicationSupportState.UNKNOWN;
        } else {

            // The client's version is split on dots into integers, so "2.4" gives [2, 4].
            Iterable minVersionParts = (Iterable)StringsKt.split((CharSequence)entry.getVersion(), new String[]{"."}, false, 0);
            ArrayList minVersion = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minVersionParts, 10));
            for (String part : (Iterable<String>) minVersionParts) {
                minVersion.add(Integer.parseInt(part));
            }

            // An app version that is not purely numeric is treated as unknown
            try {
                Iterable appVersionParts = (Iterable)StringsKt.split((CharSequence)appVersionName, new String[]{"."}, false, 0);
                ArrayList parsedAppVersion = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appVersionParts, 10));
                for (String part : (Iterable<String>) appVersionParts) {
                    parsedAppVersion.add(Integer.parseInt(part));
                }
                // Assigned only after every part has parsed, so a failed parse leaves appVersion
                // null rather than holding a partial list.
                appVersion = parsedAppVersion;
            } catch (NumberFormatException e) {
            }

            Collection appVersionCollection = (Collection)appVersion;
            if (appVersionCollection != null && !appVersionCollection.isEmpty() && appVersion.size() == 3) {
                for (int i = 0; i < 3; i++) {
                    // Missing minimum parts count as 0 and minimum parts past the third are
                    // ignored; for app 2.3.1 against minimum 2.4, part 0 ties at 2 and part 1
                    // gives 3 < 4, so an update is required.
                    int minPart = i < minVersion.size() ? ((Number) minVersion.get(i)).intValue() : 0;
                    if (((Number) appVersion.get(i)).intValue() > minPart) {
                        return ApplicationSupportState.FULL_SUPPORT;
                    } else if (((Number) appVersion.get(i)).intValue() < minPart) {
                        return ApplicationSupportState.UPDATE_WITH_SUPPORT_AVAILABLE;
                    }
                }

                // All three parts equal, such as app 2.4.0 against minimum 2.4, counts as
                // supported.
                return ApplicationSupportState.FULL_SUPPORT;


            } else {
                return ApplicationSupportState.UNKNOWN;
            }
        }
    }

    public static enum ApplicationSupportState {
        UNKNOWN,
        UPDATE_WITH_SUPPORT_AVAILABLE,
        FULL_SUPPORT;

        @NotNull
        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

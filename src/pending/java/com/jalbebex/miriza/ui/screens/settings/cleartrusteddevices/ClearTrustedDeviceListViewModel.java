/*
 * Drives the screen that clears a device's trusted-device list. The constructor pulls the device
 * uuid and a JSON-encoded setting out of the saved navigation state and parses the setting once
 * with Gson. clearTrustedDevice then navigates back and sends that same parsed setting to
 * DeviceSettingsManager for the device. Finally it shows a snackbar with the cleared-devices
 * message.
 */
package com.jalbebex.miriza.ui.screens.settings.cleartrusteddevices;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category;
import com.jalbebex.miriza.model.DeviceId;

import devicesettings.DeviceSettingsManager;

import kotlin.jvm.internal.Intrinsics;

import navigation.Navigator;

import resourceprovider.ResourceProvider;

import com.jalbebex.miriza.R;

import snackbar.SnackbarManager;

public final class ClearTrustedDeviceListViewModel extends ViewModel {

    private final String deviceUuid;

    private final DeviceSettingsManager deviceSettingsManager;

    private final Navigator navigator;

    private final SnackbarManager snackbarManager;

    private final String settingJson;

    private final Category.Setting setting;
    private final ResourceProvider resourceProvider;


    /**
     * Throws IllegalArgumentException if either saved argument is missing, so the screen has to be
     * opened with both ARG_DEVICE_UUID and ARG_SETTING set.
     */
    public ClearTrustedDeviceListViewModel(Navigator navigator, DeviceSettingsManager deviceSettingsManager, SnackbarManager snackbarManager, ResourceProvider resourceProvider, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(deviceSettingsManager, "deviceSettingsManager");
        Intrinsics.checkNotNullParameter(snackbarManager, "snackbarManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.navigator = navigator;
        this.deviceSettingsManager = deviceSettingsManager;
        this.snackbarManager = snackbarManager;
        this.resourceProvider = resourceProvider;
        Object obj = savedStateHandle.get("ARG_DEVICE_UUID");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The cast throws ClassCastException if the saved uuid is not a String.
        this.deviceUuid = (String) obj;
        Object obj2 = savedStateHandle.get("ARG_SETTING");
        if (obj2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String str = (String) obj2;
        this.settingJson = str;
        // Malformed JSON makes Gson throw here, during construction. A JSON null literal yields a
        // null setting, which the check in clearTrustedDevice later reports.
        Object objFromJson = new Gson().fromJson(str, Category.Setting.class);
        this.setting = (Category.Setting) objFromJson;

    }

    public final void clearTrustedDevice() {

        // Navigation happens first, so the screen is left before the update is sent and before the
        // snackbar appears.
        navigator.navigateBack();
        Intrinsics.checkNotNullExpressionValue(setting, "setting");
        // The setting is sent exactly as parsed from ARG_SETTING, so its stored value decides what
        // the device is told to apply.
        deviceSettingsManager.updateSetting(new DeviceId(deviceUuid, null, 2, null), setting);
        // The default mask 14 keeps the defaults for the last three parameters, so only the
        // message text is passed.
        SnackbarManager.show$default(snackbarManager, resourceProvider.getString(R.string.trusted_devices_cleared), null, null, null, 14, null);

    }
}

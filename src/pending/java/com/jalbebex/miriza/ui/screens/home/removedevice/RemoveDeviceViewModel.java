/*
 * Confirms removal of one device. The device uuid is read from the saved state once in the
 * constructor, and removeDevice sends a removal request for it to the device manager and then
 * navigates back.
 */
package com.jalbebex.miriza.ui.screens.home.removedevice;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import fg.RemoveDeviceRequest;

import org.jetbrains.annotations.NotNull;

import rd.Navigator;

import tf.DeviceManager;

public final class RemoveDeviceViewModel extends ViewModel {
    private final Navigator navigator;

    private final String deviceUuid;
    private final DeviceManager deviceManager;

    public RemoveDeviceViewModel(@NotNull Navigator navigator, @NotNull DeviceManager deviceManager,
                                 @NotNull SavedStateHandle savedStateHandle) {
        super();
        this.navigator = navigator;
        this.deviceManager = deviceManager;
        Object uuid = savedStateHandle.c("ARG_DEVICE_UUID");
        // A null value for this key stops construction with an IllegalArgumentException, so
        // deviceUuid is never null afterwards.
        if (uuid == null) throw new IllegalArgumentException(
                "Required value was null.".toString());
        this.deviceUuid = (String)uuid;
    }

    public final void removeDevice() {
        this.deviceManager.removeDevice(new RemoveDeviceRequest(this.deviceUuid, null, 2, null));

        // Runs only after the request call returns; an exception from removeDevice skips
        // navigation.
        this.navigator.navigateBack();
    }

}

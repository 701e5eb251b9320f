/*
 * Exposes the device-state object returned by the device manager's observeDeviceState, fetched
 * once at construction and returned unchanged by getDeviceState on every call.
 */
package com.jalbebex.miriza.ui.screens.support;

import androidx.lifecycle.ViewModel;

import hn.l0_2;

import org.jetbrains.annotations.NotNull;

import tf.DeviceManager;

public final class SupportDeviceViewModel extends ViewModel {
    @NotNull
    private final l0_2 deviceState;

    public SupportDeviceViewModel(@NotNull DeviceManager deviceManager) {
        super();
        this.deviceState = deviceManager.observeDeviceState();
    }

    @NotNull
    public final l0_2 getDeviceState() {
        return this.deviceState;
    }
}

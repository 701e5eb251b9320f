/*
 * Backs the tutorials screen for one device. The constructor reads the device uuid and pid from
 * saved state, looks the device up through the device manager and builds the screen list once.
 * onScreenSelected then turns a chosen destination into a deep link carrying the arguments that
 * destination needs. The external guide and the user guide both use the URL the use case returns
 * for the device uuid.
 */
package com.jalbebex.miriza.ui.screens.tutorials;

import af.GetExistingDeviceUserGuideUrlUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ij.DeepLinks;
import ij.Destinations;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rd.Navigator;

import tf.Device;
import tf.DeviceManager;

public final class TutorialsViewModel extends ViewModel {
    private final Navigator navigator;
    private final GetExistingDeviceUserGuideUrlUseCase getExistingDeviceUserGuideUrlUseCase;
    private final String deviceUuid;
    private final int devicePid;
    /**
     * May be null; buildScreens checks it before asking whether the device is supported.
     */
    private final Device device;

    /**
     * List of screens to be shown on the tutorials screen.
     */
    private final List<Destinations> screens;
    public TutorialsViewModel(@NotNull Navigator navigator,
                              @NotNull GetExistingDeviceUserGuideUrlUseCase getExistingDeviceUserGuideUrlUseCase,
                              @NotNull DeviceManager deviceManager,
                              @NotNull SavedStateHandle savedStateHandle) {
        super();
        this.navigator = navigator;
        this.getExistingDeviceUserGuideUrlUseCase = getExistingDeviceUserGuideUrlUseCase;

        Object uuidValue = savedStateHandle.c("ARG_DEVICE_UUID");
        if (uuidValue == null) throw new IllegalArgumentException(
                "Required value was null.".toString());
        this.deviceUuid = (String)uuidValue;

        Object pidValue = savedStateHandle.c("ARG_DEVICE_PID");
        if (pidValue == null) throw new IllegalArgumentException(
                "Required value was null.".toString());
        // The pid arrives as a string and is parsed, so "42" becomes 42, while a non-numeric value
        // throws NumberFormatException here.
        this.devicePid = Integer.parseInt((String)pidValue);

        this.device = deviceManager.getDevice(this.deviceUuid);
        // Must follow the device lookup, because buildScreens reads this.device.
        this.screens = this.buildScreens();
    }

    private final List buildScreens() {

        // listOfNotNull drops the null slot, so a supported device gets Videos, Settings,
        // ExternalGuide, UserGuide. Any other case, including no device found, gets the same list
        // without Settings.
        return CollectionsKt.listOfNotNull(new Destinations[]{Destinations.Videos.INSTANCE, (this.device != null && this.device.isSupportedDevice() ? Destinations.Settings.INSTANCE : (Destinations)null), Destinations.ExternalGuide.INSTANCE, Destinations.UserGuide.INSTANCE});
    }

    private final void navigateToUserGuide() {
        String userGuideRoute = DeepLinks.build(Destinations.UserGuide.INSTANCE.getRoute(),
                DeepLinks.userGuideArguments(this.devicePid,
                        this.getExistingDeviceUserGuideUrlUseCase.execute(this.deviceUuid)));
        // Unlike the other branches, this uses navigateTo with the Overview route and false
        // instead of navigate; its arguments combine the pid and the guide URL.
        this.navigator.navigateTo(userGuideRoute, Destinations.Overview.INSTANCE.getRoute(), false);
    }

    @NotNull
    public final List getScreens() {
        return this.screens;
    }

    public final void onScreenSelected(@NotNull Destinations screen) {
        String route = screen.getRoute();

        // Destinations are matched by route string equality, not by instance.
        if (Intrinsics.areEqual(route, Destinations.ExternalGuide.INSTANCE.getRoute())) {
            this.navigator.navigate(DeepLinks.externalGuideRoute(
                    this.getExistingDeviceUserGuideUrlUseCase.execute(this.deviceUuid)));
        } else if (Intrinsics.areEqual(route, Destinations.Videos.INSTANCE.getRoute())) {
            this.navigator.navigate(DeepLinks.build(screen.getRoute(), DeepLinks.pidArguments(this.devicePid)));
        } else if (Intrinsics.areEqual(route, Destinations.Settings.INSTANCE.getRoute())) {
            this.navigator.navigate(DeepLinks.build(screen.getRoute(),
                    DeepLinks.settingsArguments(this.deviceUuid, this.devicePid)));
        } else if (Intrinsics.areEqual(route, Destinations.UserGuide.INSTANCE.getRoute())) {
            this.navigateToUserGuide();
        } else {
            // Any other destination, such as one not built by buildScreens, falls back to generic
            // uuid and pid device arguments.
            this.navigator.navigate(DeepLinks.build(screen.getRoute(),
                    DeepLinks.deviceArguments(this.deviceUuid, this.devicePid)));
        }
    }
}

package app.navigation4;

import java.util.List;

public final class DeviceSettingsScreen extends ScreenDestination {
    /**
     * Mask 28 keeps softwareUpdateArgs, zeroes title and icon, and sets enabled false.
     */
    public static final DeviceSettingsScreen INSTANCE = new DeviceSettingsScreen("deviceSettings", NavigationRoutesKt.softwareUpdateArgs, 0, 0, 28);

    public DeviceSettingsScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

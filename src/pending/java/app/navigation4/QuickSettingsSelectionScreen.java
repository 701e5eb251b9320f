package app.navigation4;

import java.util.List;

public final class QuickSettingsSelectionScreen extends ScreenDestination {
    /**
     * Mask 28 keeps deviceUuidArgs, zeroes title and icon, and sets enabled false.
     */
    public static final QuickSettingsSelectionScreen INSTANCE = new QuickSettingsSelectionScreen("quickSettingsSelection", NavigationRoutesKt.deviceUuidArgs, 0, 0, 28);

    public QuickSettingsSelectionScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import java.util.List;

public final class CustomButtonScreen extends ScreenDestination {
    /**
     * Mask 28 keeps deviceUuidArgs, zeroes title and icon, enabled false.
     */
    public static final CustomButtonScreen INSTANCE = new CustomButtonScreen("customButtonId", NavigationRoutesKt.deviceUuidArgs, 0, 0, 28);

    public CustomButtonScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

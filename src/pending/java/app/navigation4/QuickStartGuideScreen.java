package app.navigation4;

import java.util.List;

public final class QuickStartGuideScreen extends ScreenDestination {
    /**
     * Mask 28 keeps devicePidArgs, zeroes title and icon, and sets enabled false.
     */
    public static final QuickStartGuideScreen INSTANCE = new QuickStartGuideScreen("quickStartGuide", NavigationRoutesKt.devicePidArgs, 0, 0, 28);

    public QuickStartGuideScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

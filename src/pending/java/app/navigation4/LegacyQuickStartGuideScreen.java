package app.navigation4;

import java.util.List;

public final class LegacyQuickStartGuideScreen extends ScreenDestination {
    /**
     * Mask 28 keeps tutorialPidArgs, zeroes title and icon, and sets enabled false.
     */
    public static final LegacyQuickStartGuideScreen INSTANCE = new LegacyQuickStartGuideScreen("legacyQuickStartGuide", NavigationRoutesKt.tutorialPidArgs, 0, 0, 28);

    public LegacyQuickStartGuideScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

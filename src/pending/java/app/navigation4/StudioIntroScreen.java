package app.navigation4;

import java.util.List;

public final class StudioIntroScreen extends ScreenDestination {
    /**
     * Mask 30 gives empty items, title and icon 0, enabled false.
     */
    public static final StudioIntroScreen INSTANCE = new StudioIntroScreen("polyStudioIntro", null, 0, 0, 30);

    public StudioIntroScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

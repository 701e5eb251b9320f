package app.navigation4;

import java.util.List;

public final class SyleTiaWelcomeScreen extends ScreenDestination {
    /**
     * Mask 28 keeps pidTutorialGuideArgs, zeroes title and icon, and sets enabled false, as
     * SyleTiaScreen does.
     */
    public static final SyleTiaWelcomeScreen INSTANCE = new SyleTiaWelcomeScreen("syleTiaWelcome", NavigationRoutesKt.pidTutorialGuideArgs, 0, 0, 28);

    public SyleTiaWelcomeScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

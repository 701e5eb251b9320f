package app.navigation4;

import java.util.List;

public final class SyleTiaScreen extends ScreenDestination {
    /**
     * Mask 28 keeps pidTutorialGuideArgs, zeroes title and icon, and sets enabled false.
     */
    public static final SyleTiaScreen INSTANCE = new SyleTiaScreen("syleTia", NavigationRoutesKt.pidTutorialGuideArgs, 0, 0, 28);

    public SyleTiaScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

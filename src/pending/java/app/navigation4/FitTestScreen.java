package app.navigation4;

import java.util.List;

public final class FitTestScreen extends ScreenDestination {
    /**
     * Mask 28 keeps pidAndUuidWithLambdaArgs, zeroes title and icon, enabled false.
     */
    public static final FitTestScreen INSTANCE = new FitTestScreen("fitTest", NavigationRoutesKt.pidAndUuidWithLambdaArgs, 0, 0, 28);

    public FitTestScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

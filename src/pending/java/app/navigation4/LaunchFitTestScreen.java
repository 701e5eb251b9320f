package app.navigation4;

import java.util.List;

public final class LaunchFitTestScreen extends ScreenDestination {
    /**
     * Mask 28 keeps pidAndUuidWithLambdaArgs, zeroes title and icon, and sets enabled false, as
     * FitTestScreen does.
     */
    public static final LaunchFitTestScreen INSTANCE = new LaunchFitTestScreen("launchFitTest", NavigationRoutesKt.pidAndUuidWithLambdaArgs, 0, 0, 28);

    public LaunchFitTestScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

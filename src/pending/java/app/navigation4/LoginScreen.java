package app.navigation4;

import java.util.List;

public final class LoginScreen extends ScreenDestination {
    /**
     * Mask 28 keeps onboardingArgs, zeroes title and icon, enabled false.
     */
    public static final LoginScreen INSTANCE = new LoginScreen("login", NavigationRoutesKt.onboardingArgs, 0, 0, 28);

    public LoginScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import java.util.List;

public final class WebViewScreen extends ScreenDestination {
    /**
     * Mask 28 keeps webViewArgs, zeroes title and icon, enabled false.
     */
    public static final WebViewScreen INSTANCE = new WebViewScreen("webView", NavigationRoutesKt.webViewArgs, 0, 0, 28);

    public WebViewScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

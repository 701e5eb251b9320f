package app.navigation4;

import java.util.List;

public final class PdfWebViewScreen extends ScreenDestination {
    /**
     * Mask 28 keeps webViewArgs, zeroes title and icon, enabled false.
     */
    public static final PdfWebViewScreen INSTANCE = new PdfWebViewScreen("pdfWebView", NavigationRoutesKt.webViewArgs, 0, 0, 28);

    public PdfWebViewScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class DebugScreen extends ScreenDestination {
    /**
     * Mask 18 gives empty items, keeps title and icon, and sets enabled false.
     */
    public static final DebugScreen INSTANCE = new DebugScreen("debug", null, R.string.debug, R.drawable.ic_icon_settings, 18);

    public DebugScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

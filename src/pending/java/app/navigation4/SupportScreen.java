package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class SupportScreen extends ScreenDestination {
    /**
     * Mask 18 gives empty items, keeps title and icon, and sets enabled false.
     */
    public static final SupportScreen INSTANCE = new SupportScreen("polySupport", null, R.string.main_menu_hp_support, R.drawable.ic_icon_poly_support, 18);

    public SupportScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

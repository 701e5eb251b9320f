package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class SupportDevicesScreen extends ScreenDestination {
    /**
     * Same title, icon and mask 18 as SupportScreen; only the route name differs.
     */
    public static final SupportDevicesScreen INSTANCE = new SupportDevicesScreen("polySupportDevices", null, R.string.main_menu_hp_support, R.drawable.ic_icon_poly_support, 18);

    public SupportDevicesScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

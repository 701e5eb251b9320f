package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class FindMyDeviceScreen extends ScreenDestination {
    /**
     * Mask 16 keeps genesArgs, title and icon as given but sets enabled false.
     */
    public static final FindMyDeviceScreen INSTANCE = new FindMyDeviceScreen("findMyDevice", NavigationRoutesKt.genesArgs, R.string.main_menu_find_my_device, R.drawable.ic_icon_find_my_device, 16);

    public FindMyDeviceScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

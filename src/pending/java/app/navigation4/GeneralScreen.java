package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class GeneralScreen extends ScreenDestination {
    /**
     * Mask 18 gives empty items, keeps title and icon, and sets enabled false.
     */
    public static final GeneralScreen INSTANCE = new GeneralScreen("general", null, R.string.main_menu_general, R.drawable.ic_icon_general, 18);

    public GeneralScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

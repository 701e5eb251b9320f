package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class UserGuidesScreen extends ScreenDestination {
    /**
     * Mask 18 swaps the null list for an empty one, keeps title and icon, and sets enabled false.
     */
    public static final UserGuidesScreen INSTANCE = new UserGuidesScreen("userGuides", null, R.string.main_menu_user_guides, R.drawable.ic_user_guides, 18);

    public UserGuidesScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class ColorThemeScreen extends ScreenDestination {
    /**
     * Mask 18 swaps the null list for an empty one, keeps title and icon, and sets enabled false.
     */
    public static final ColorThemeScreen INSTANCE = new ColorThemeScreen("colorTheme", null, R.string.main_menu_color_theme, R.drawable.ic_icon_color_theme, 18);

    public ColorThemeScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class HealthWellnessScreen extends ScreenDestination {
    /**
     * Mask 2 only swaps the null list for an empty one; title and icon are kept, and bit 16 is
     * clear, so enabled is true.
     */
    public static final HealthWellnessScreen INSTANCE = new HealthWellnessScreen("healthWellness", null, R.string.main_menu_health_and_wellness, R.drawable.ic_icon_health_and_wellness, 2);

    public HealthWellnessScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}

package app.navigation4;

import kotlin.collections.EmptyList;

import java.util.List;

public abstract class ScreenDestination {
    public final boolean enabled;
    public final int iconRes;
    public final List items;
    public final String name;
    public final int titleRes;

    // Mask bits pick defaults: 2 an empty list, 4 no title, 8 no icon; bit 16 clears the flag.
    public ScreenDestination(String name, List items, int titleRes, int iconRes, int mask) {
        // Bit 1 is never checked, so the name is always stored as passed, null included.
        items = (mask & 2) != 0 ? EmptyList.INSTANCE : items;
        titleRes = (mask & 4) != 0 ? 0 : titleRes;
        iconRes = (mask & 8) != 0 ? 0 : iconRes;
        boolean enabled = (mask & 16) == 0;
        this.name = name;
        this.items = items;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    /**
     * The route is rebuilt from name and items on each call; nothing is cached.
     */
    public final String buildRoute() {
        return NavigationRoutesKt.buildRoutePattern(this.name, this.items);
    }

    /**
     * The route's name alone, the base that buildRouteUrl appends argument values to.
     */
    public final String getRoute() {
        return this.name;
    }
}

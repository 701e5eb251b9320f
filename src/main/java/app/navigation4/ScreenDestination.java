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
    public ScreenDestination(String str, List list, int i, int i2, int i3) {
        // Bit 1 is never checked, so the name is always stored as passed, null included.
        list = (i3 & 2) != 0 ? EmptyList.INSTANCE : list;
        i = (i3 & 4) != 0 ? 0 : i;
        i2 = (i3 & 8) != 0 ? 0 : i2;
        boolean z = (i3 & 16) == 0;
        this.name = str;
        this.items = list;
        this.titleRes = i;
        this.iconRes = i2;
        this.enabled = z;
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

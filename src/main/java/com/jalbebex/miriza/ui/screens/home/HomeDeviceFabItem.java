/*
 * Immutable value holding one item for the home screen device action button: an int icon id, an
 * Action constant and an int talkback description id. equals, hashCode and toString cover all
 * three fields, so items built from the same arguments compare equal and can serve as map keys or
 * be deduplicated.
 */
package com.jalbebex.miriza.ui.screens.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDeviceFabItem {
    private final int icon;
    private final Action action;
    private final int talkbackDescription;

    public HomeDeviceFabItem(int icon, Action action, int talkbackDescription) {
        // A null action is rejected here, which hashCode relies on since it calls
        // action.hashCode() without a check.
        Intrinsics.checkNotNullParameter(action, "action");
        this.icon = icon;
        this.action = action;
        this.talkbackDescription = talkbackDescription;
    }

    public final Action getAction() {
        return action;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTalkbackDescription() {
        return talkbackDescription;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeDeviceFabItem)) {
            return false;
        }
        HomeDeviceFabItem item = (HomeDeviceFabItem) other;
        if (icon != item.icon) {
            return false;
        }
        // Action is an enum, so identity comparison is the same as equality.
        if (action != item.action) {
            return false;
        }
        return talkbackDescription == item.talkbackDescription;
    }

    public int hashCode() {
        // Standard 31-based combination in field order; for example icon 2, action hash h and
        // talkback 5 give (2*31 + h)*31 + 5.
        return ((Integer.hashCode(icon) * 31 + action.hashCode()) * 31) + Integer.hashCode(talkbackDescription);
    }

    public String toString() {
        int icon = this.icon;
        Action action = this.action;
        int talkbackDescription = this.talkbackDescription;
        return "HomeDeviceFabItem(icon=" + icon + ", action=" + action + ", talkbackDescription=" + talkbackDescription + ")";
    }

    public enum Action {
        REMOVE_DEVICE,
        DEVICE_GUIDE,
        DEVICE_SETTINGS,
        TUTORIALS,
        DO_NOT_DISTURB;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}

/*
 * Pairs each top bar icon with a drawable resource id and a string resource id for its TalkBack
 * description; CLOSE_ICON is the only constant.
 */
package com.jalbebex.miriza.ui.composeUI.topbar;

import com.jalbebex.miriza.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TopBarIcon {
    CLOSE_ICON(R.drawable.ic_close_light, R.string.talkback_close_icon);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TopBarIcon.values());
    /**
     * Both ids are Android resource ids held as plain ints, set once in the constructor.
     */
    private final int icon;
    private final int talkbackDescription;

    TopBarIcon(int icon, int talkbackDescription) {
        this.icon = icon;
        this.talkbackDescription = talkbackDescription;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTalkbackDescription() {
        return this.talkbackDescription;
    }
}

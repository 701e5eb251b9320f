package com.jalbebex.miriza.ui.composeUI.topbar;

import com.jalbebex.miriza.R;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

public enum TopBarIcon {
    /**
     * This is the only constant. Its arguments are a drawable id, then a string id; swapping them
     * still compiles because both are int.
     */
    CLOSE_ICON(R.drawable.ic_close_light, R.string.talkback_close_icon);

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(TopBarIcon.values());
    private final int icon;
    private final int talkbackDescription;

    TopBarIcon(int icon, int talkbackDescription) {
        this.icon = icon;
        this.talkbackDescription = talkbackDescription;
    }

    public final int getIcon() {
        return this.icon;
    }

    /**
     * String resource id used as the screen reader label.
     */
    public final int getTalkbackDescription() {
        return this.talkbackDescription;
    }
}

/*
 * Describes the top bar's animated navigation icon: each constant names a light-theme and a
 * dark-theme raw Lottie resource, a reverse flag and a TalkBack string. Both constants use the
 * same pair of animation files and differ only in isReversed and their description, so a single
 * pair of assets serves both the drawer-to-back and back-to-drawer directions.
 */
package com.jalbebex.miriza.ui.composeUI.topbar;

import com.jalbebex.miriza.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TopBarLottie {
    DRAWER_TO_BACK_LOTTIE(R.raw.menu_to_back_light, R.raw.menu_to_back_dark, false, R.string.talkback_back_icon),
    BACK_TO_DRAWER_LOTTIE(R.raw.menu_to_back_light, R.raw.menu_to_back_dark, true, R.string.talkback_drawer_icon);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TopBarLottie.values());
    private final int darkModeLottie;
    private final int lightModeLottie;
    private final boolean isReversed;
    private final int talkbackDescription;

    /**
     * Parameters come light first, then dark, while the fields are declared dark first; each
     * constant must pass the light resource as its first argument.
     */
    TopBarLottie(int lightModeLottie, int darkModeLottie, boolean isReversed, int talkbackDescription) {
        this.lightModeLottie = lightModeLottie;
        this.darkModeLottie = darkModeLottie;
        this.isReversed = isReversed;
        this.talkbackDescription = talkbackDescription;
    }

    public final int getLightModeLottie() {
        return this.lightModeLottie;
    }

    public final int getDarkModeLottie() {
        return this.darkModeLottie;
    }

    public final boolean isReversed() {
        return this.isReversed;
    }

    public final int getTalkbackDescription() {
        return this.talkbackDescription;
    }
}

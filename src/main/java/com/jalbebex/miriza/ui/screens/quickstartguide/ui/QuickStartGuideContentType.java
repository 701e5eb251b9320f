/*
 * Distinguishes the two kinds of quick start guide content: the intro and the pages.
 */
package com.jalbebex.miriza.ui.screens.quickstartguide.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuickStartGuideContentType {
    INTRO,
    PAGES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(QuickStartGuideContentType.values());
}

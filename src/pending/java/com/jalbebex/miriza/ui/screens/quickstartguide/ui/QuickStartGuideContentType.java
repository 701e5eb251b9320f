package com.jalbebex.miriza.ui.screens.quickstartguide.ui;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * There are two content kinds, and ordinal order places INTRO before PAGES.
 */
public enum QuickStartGuideContentType {
    INTRO,
    PAGES;

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(QuickStartGuideContentType.values());
}

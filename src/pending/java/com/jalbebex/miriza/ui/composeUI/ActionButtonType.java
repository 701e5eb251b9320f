package com.jalbebex.miriza.ui.composeUI;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

public enum ActionButtonType {
    PRIMARY,
    SECONDARY;

    public static a getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once from values(); getEntries returns this same instance every time.
     */
    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(ActionButtonType.values());
}

package com.jalbebex.miriza.ui.screens.settings.anctransparency;

import miriza.anc.AncTransparencyStateFactory;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * The three modes are exclusive, so ANC and transparency are never on together as one value.
 */
public enum AncTransparencyState {
    OFF,
    ANC_ON,
    TRANSPARENCY_ON;

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(AncTransparencyState.values());
    public static final AncTransparencyStateFactory Companion = new AncTransparencyStateFactory();

    public static a getEntries() {
        return $ENTRIES;
    }
}

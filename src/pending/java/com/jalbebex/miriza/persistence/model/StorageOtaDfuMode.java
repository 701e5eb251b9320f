package com.jalbebex.miriza.persistence.model;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Names are lowercase, so name() and valueOf() use the lowercase spelling, e.g. "neo".
 */
public enum StorageOtaDfuMode {
    unknown,
    none,
    morpheus,
    neo;

    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

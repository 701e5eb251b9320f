/*
 * Lists three feature interactions; Gson reads and writes them by the @SerializedName strings
 * rather than the constant names, and getEntries returns them as a list built once.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureInteraction {
    @SerializedName("deviceRename")
    DEVICE_RENAME,
    @SerializedName("fitTest")
    FIT_TEST,
    @SerializedName("equalizer")
    EQUALIZER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names the OTA DFU modes as lowercase constants, with unknown and none alongside two specific
 * modes.
 */
package com.jalbebex.miriza.lens.model.productinfo;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OtaDfuMode {
    unknown,
    none,
    morpheus,
    neo;

    private static final EnumEntries<OtaDfuMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OtaDfuMode> getEntries() {
        return $ENTRIES;
    }
}

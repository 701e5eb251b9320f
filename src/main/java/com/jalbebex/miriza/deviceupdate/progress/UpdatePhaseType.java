/*
 * Phases of a device update: prepare, transfer and finalize for firmware and then for language,
 * with the two downloads last. getEntries returns one cached list.
 */
package com.jalbebex.miriza.deviceupdate.progress;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UpdatePhaseType {
    FIRMWARE_PREPARE,
    FIRMWARE_TRANSFER,
    FIRMWARE_FINALIZE,
    LANGUAGE_PREPARE,
    LANGUAGE_TRANSFER,
    LANGUAGE_FINALIZE,
    FIRMWARE_DOWNLOAD,
    LANGUAGE_DOWNLOAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

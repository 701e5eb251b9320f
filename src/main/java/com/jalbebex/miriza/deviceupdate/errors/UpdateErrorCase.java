/*
 * Top-level update failure causes, covering version and product checks, archive downloads and
 * missing server data. getEntries returns one list built once in declaration order.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UpdateErrorCase {
    BAD_UPDATE_VERSION,
    BAD_PRODUCT_ID,
    NO_VALID_COMPONENTS,
    FIRMWARE_ARCHIVE_DOWNLOAD_FAILED,
    LANGUAGE_ARCHIVE_DOWNLOAD_FAILED,
    BAD_ARCHIVE,
    SERVER_DATA_MISSING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

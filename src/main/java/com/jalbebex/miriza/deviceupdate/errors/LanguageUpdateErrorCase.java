/*
 * Enumerates language-pack update failures: partition lookup and removal on prepare, FTP transfer,
 * then mounting, setting the language and device restart on finalize. getEntries returns one list
 * built once from values().
 */
package com.jalbebex.miriza.deviceupdate.errors;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LanguageUpdateErrorCase {
    INVALID_UPDATE_COMPONENT_CONTENT,
    LANGUAGE_PARTITION_NOT_FOUND,
    REMOVE_LANGUAGE_PARTITION_ON_PREPARE_FAILED,
    SET_LANGUAGE_PARTITION_FAILED,
    DEVICE_NOT_APPEARED_AFTER_RESTART_ON_PREPARE,
    INVALID_FTP_CONTENT,
    FTP_TRANSFER_ERROR,
    REMOVE_LANGUAGE_PARTITION_ON_FINALIZE_FAILED,
    MOUNT_LANGUAGE_PARTITION_FAILED,
    SET_CURRENT_LANGUAGE_FAILED,
    DEVICE_NOT_APPEARED_AFTER_RESTART_ON_FINALIZE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Enumerates firmware update failures across the prepare, transfer and finalize steps, plus low
 * battery, version mismatch and language get or set failures.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FirmwareUpdateErrorCase {
    INVALID_UPDATE_COMPONENT_CONTENT,
    UPGRADE_PARTITION_NOT_FOUND,
    SET_UPGRADE_PARTITION_ON_PREPARE_FAILED,
    INVALID_FTP_CONTENT,
    FTP_TRANSFER_ERROR,
    SET_UPGRADE_PARTITION_ON_FINALIZE_FAILED,
    UPGRADE_COMMAND_FAILED_BEACUSE_OF_LOW_BATTERY,
    UPGRADE_COMMAND_FAILED,
    DEVICE_NOT_APPEARED_AFTER_UPGRADE,
    DEVICE_NOT_APPEARED_AFTER_RESET_ON_FINALIZE,
    FIRMWARE_VERSION_MISMATCH,
    SET_CURRENT_LANGUAGE_FAILED,
    GET_CURRENT_LANGUAGE_FAILED;

    /**
     * Built once when the class initializes, so adding or reordering constants changes both the
     * ordinals and this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

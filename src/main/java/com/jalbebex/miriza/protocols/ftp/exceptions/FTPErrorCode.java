/*
 * Numbers FTP failure kinds with fixed integer codes, read through getCode, and lists the
 * constants through getEntries.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FTPErrorCode {
    OPEN_AFTER_RETRY_FAILED(0),
    OPEN_OTHER_REASON_FAILED(1),
    FILE_TRANSFER_AFTER_RETRY_FAILED(2),
    WRITE_OTHER_REASON_FAILED(3),
    CHECKSUM_COMPARE_MISMATCH_ERROR(4),
    CLOSE_WITH_CRC_FAILED(5),
    OPERATION_TIMEOUT(6),
    /**
     * Codes 7 and 8 are unused, so code and ordinal differ here: UNKNOWN_ERROR has ordinal 7 but
     * code 9.
     */
    UNKNOWN_ERROR(9);
    
    private static final EnumEntries<FTPErrorCode> entries;
    private final int code;

    public final int getCode() {
        return this.code;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private FTPErrorCode(int code) {
        this.code = code;
    }

    public static EnumEntries<FTPErrorCode> getEntries() {
        return entries;
    }
}

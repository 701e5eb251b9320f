/*
 * Holds the integer error codes for the device firmware update flow, grouped into hundreds from
 * 100 to 600. Two helpers build file-transfer error codes by adding an FTP error code to a
 * transfer base value, so one int carries both the failed step and the transfer cause.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode;

public class DFUErrorCode {
    public static final int UPDATE_RULES_PACKAGE_MALFORMED = 100;
    public static final int SERVER_DATA_MISSING = 101;
    public static final int FIRMWARE_ARCHIVE_PACKAGE_DOWNLOAD_ERROR = 110;
    public static final int LANGUAGE_ARCHIVE_PACKAGE_DOWNLOAD_ERROR = 120;
    public static final int ARCHIVED_PACKAGING_ERROR = 210;
    public static final int NO_UPDATE_PARTITION = 300;
    public static final int SET_UPDATE_PARTITION_ON_PREPARE_FAILED = 301;
    public static final int NO_LANGUAGE_PARTITION = 310;
    public static final int REMOVE_LANGUAGUE_PARTITION_ON_PREPARE_FAILED = 311;
    public static final int SET_LANGUAGE_PARTITION_ON_PREPARE_FAILED = 312;
    public static final int DEVICE_NOT_APPEARED_AFTER_RESET_ON_PREPARE = 313;
    public static final int GET_LANGUAGE_ID_ON_PREPARE = 314;
    /**
     * This is a base value: firmware transfer failures are reported as this value plus an FTP
     * error code through createFirmwareFileTransferErrorCode.
     */
    public static final int FIRMWARE_FILE_TRANSFER_FAILED = 400;
    public static final int LANGUAGE_FILE_TRANSFER_FAILED = 410;
    public static final int UNKNOWN_ERROR = 600;
    public static final int SET_UPDATE_PARTITION_ON_FINALIZED_FAILED = 500;
    public static final int DEVICE_NOT_APPEARED_AFTER_UPGRADE = 502;
    public static final int UPGRADE_COMMAND_FAILED = 501;
    public static final int FIRMWARE_VERSION_MISMATCH = 503;
    public static final int UPGRADE_FAILED_FOR_LOW_BATTERY_CONDITION = 504;
    public static final int REMOVE_LANGUAGE_PARTITION_ON_FINALIZE_FAILED = 510;
    public static final int MOUNT_PARTITION_FAILED = 511;
    public static final int SET_CURRENT_LANGUAGE_FAILED = 512;
    public static final int DEVICE_NOT_APPEARED_AFTER_RESET_ON_FINALIZE = 513;

    /**
     * Adds the FTP code to the 400 base, so an FTP code of 5 gives 405. A null code falls back to
     * the code of FTPErrorCode.UNKNOWN_ERROR, so a value is always returned.
     */
    public static int createFirmwareFileTransferErrorCode(Integer errorCode) {
        return FIRMWARE_FILE_TRANSFER_FAILED + (errorCode != null
                ? errorCode : FTPErrorCode.UNKNOWN_ERROR.getCode());
    }

    /**
     * Works like the firmware helper but on the 410 base: an FTP code of 3 gives 413, and null
     * uses the FTP unknown-error code.
     */
    public static int createLanguageFileTransferErrorCode(Integer errorCode) {
        return LANGUAGE_FILE_TRANSFER_FAILED + (errorCode != null
                ? errorCode : FTPErrorCode.UNKNOWN_ERROR.getCode());
    }
}

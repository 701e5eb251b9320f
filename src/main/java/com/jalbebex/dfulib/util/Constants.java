/*
 * Holds string names and integer codes used across the update library: the archive and folder
 * names, broadcast intent actions with the keys of their extras, a preferences key, and eleven
 * error codes for opening a file. The string values of the actions and keys must match on both the
 * sending and the receiving side.
 */
package com.jalbebex.dfulib.util;

public class Constants {

    public static final String ARCHIVE_NAME = "CrystalDFU.zip";
    public static final String FOLDER_NAME = "CrystalDFU";
    public static final String PROGRESS_RECEIVER_INTENT_ACTION = "com.jalbebex.dfulib.api.progressReceiver";
    public static final String PROGRESS_RECEIVER_EXTRA_PERCENT = "percent_status";
    public static final String PROGRESS_RECEIVER_EXTRA_SUCCESS = "progress_success";
    public static final String PROGRESS_RECEIVER_EXTRA_UPDATE_ERROR = "progress_update_error";

    public static final String PREF_UPDATE_CURRENT_STATE_KEY = "update_current_state";

    public static final String UPDATE_STATE_CHANGED_ACTION = "com.jalbebex.dfulib.update_state_changed";
    public static final String DOWNLOAD_PROGRESS_CHANGED_ACTION = "com.jalbebex.dfulib.download_progress_changed";
    public static final String DOWNLOAD_PROGRESS_EXTRA = "com.jalbebex.dfulib.download_progress_extra";

    public static final int FILE_OPEN_ERROR_ALREADY_OPENED_BY_US = 1; // The file is already open by us (the client).

    /**
     * The file-open error codes run from 1 to 11 without gaps, so each value is distinct and any
     * number outside that range is not one of them.
     */
    public static final int FILE_OPEN_ERROR_NO_MORE_HANDLES = 2;

    /** Attempt to open a file that does not exist. */
    public static final int FILE_OPEN_ERROR_DOES_NOT_EXIST = 3;

    public static final int FILE_OPEN_ERROR_INVALID_HANDLE = 4;

    public static final int FILE_OPEN_ERROR_WRITE_ERROR = 5;

    public static final int FILE_OPEN_ERROR_UNABLE_TO_MOUNT = 6;

    public static final int FILE_OPEN_ERROR_UPDATE_STARTED_BY_OTHERS = 7;

    /** Indicates a CRC error occurred. */
    public static final int FILE_OPEN_ERROR_CRC_ERROR = 8;

    public static final int FILE_OPEN_ERROR_SQIF_ERROR = 9;

    public static final int FILE_OPEN_ERROR_SQIF_BUSY = 10;

    public static final int FILE_OPEN_ERROR_TRANSMISSION_DISCARDED = 11;

    // extras
    public static final String EXTRA_ERROR_CODE = "extra_error_code";

}

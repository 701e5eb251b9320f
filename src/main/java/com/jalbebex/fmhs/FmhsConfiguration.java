/*
 * Holds compile-time constants that turn debug logging and file logging on or off, and name the
 * log tag and the log file.
 */
package com.jalbebex.fmhs;

/**
 * Class exposing configuration parameters for Find My Headset functionality.
 */
public class FmhsConfiguration {

    public static final boolean DEBUG = true;
    public static final String DEBUG_TAG = "FMHS_";

    public static final boolean LOG_TO_FILE_ENABLED = true;
    public static final String LOG_TO_FILE_FILENAME = "fmhs.log";

    private static final String FILE_LOG_NAME_DEFAULT = "fmhs.log";
    private static final String LOG_TAG_DEFAULT       = "FMHS_";
}

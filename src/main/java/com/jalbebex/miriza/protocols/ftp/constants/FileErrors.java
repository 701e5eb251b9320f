package com.jalbebex.miriza.protocols.ftp.constants;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class FileErrors {
    public static final int FILE_OPEN_ERROR_ALREADY_OPENED_BY_US = 1;
    public static final int FILE_OPEN_ERROR_NO_MORE_HANDLES = 2;
    public static final int FILE_OPEN_ERROR_DOES_NOT_EXIST = 3;
    public static final int FILE_OPEN_ERROR_INVALID_HANDLE = 4;
    public static final int FILE_OPEN_ERROR_WRITE_ERROR = 5;
    public static final int FILE_OPEN_ERROR_UNABLE_TO_MOUNT = 6;
    public static final int FILE_OPEN_ERROR_UPDATE_STARTED_BY_OTHERS = 7;
    public static final int FILE_OPEN_ERROR_CRC_ERROR = 8;
    public static final int FILE_OPEN_ERROR_SQIF_ERROR = 9;
    public static final int FILE_OPEN_ERROR_SQIF_BUSY = 10;
    public static final int FILE_OPEN_ERROR_TRANSMISSION_DISCARDED = 11;
}

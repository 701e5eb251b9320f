package com.jalbebex.miriza.protocols.ftp.constants;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class CommandResults {
    public static final int OPEN_FILE_FOR_READ_ACK_ID = 0;
    public static final int OPEN_FILE_FOR_WRITE_ACK_ID = 1;
    public static final int CLOSE_FILE_ACK_ID = 2;
    public static final int DELETE_FILE_ACK_ID = 3;
    public static final int MOVE_RENAME_FILE_FOR_READ_ACK_ID = 4;
    public static final int READ_NEXT_BLOCK_OF_FILE_ACK_ID = 5;
    public static final int WRITE_NEXT_BLOCK_OF_FILE_ACK_ID = 6;
    public static final int CHECK_SUM_ACK_ID = 7;
    public static final int RESTART_FILE_SYSTEM_ACK_ID = 8;
    public static final int CLOSE_FILE_WITH_CRC_ID = 10;
}

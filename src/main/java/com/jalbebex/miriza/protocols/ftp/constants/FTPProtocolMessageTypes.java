package com.jalbebex.miriza.protocols.ftp.constants;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class FTPProtocolMessageTypes {

    public static int COMMAND = 0;
    public static int EXCEPTION = 4;
    public static int COMMAND_RESULT = 8;

}

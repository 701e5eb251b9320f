package com.jalbebex.miriza.protocols.ftp.constants;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class EngineType {
    public static int RAW_DATA = 0;
    public static int FILE_TRANSFER = 1;
    public static int AUDIO_STREAM = 2;
}

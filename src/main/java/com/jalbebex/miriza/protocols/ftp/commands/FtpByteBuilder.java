package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public interface FtpByteBuilder {

    byte[] build();

    FtpByteBuilder setData(byte[] command);

    FtpByteBuilder setEngineCommand(int command, int engine);

    FtpByteBuilder setHeader(int size);
}

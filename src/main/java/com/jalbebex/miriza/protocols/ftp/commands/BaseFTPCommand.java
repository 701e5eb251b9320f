package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public abstract class BaseFTPCommand {
    
    protected byte[] payload;
    
    protected byte[] wrapPayloadIntoFTPMessage(final int command, final int type, final byte[] payload) {
        FtpByteBuilderImpl builder = new FtpByteBuilderImpl();
        return builder.setHeader(payload != null ? payload.length : 0)
                .setEngineCommand(command, type)
                .setData(payload)
                .build();
    }
    
    public abstract byte[] createFullUpdateMessage();
}

package com.jalbebex.miriza.channels.errors;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class ChannelClosedException extends Throwable {
    public ChannelClosedException() {
        super("Trying to use already closed communication channel.");
    }
}

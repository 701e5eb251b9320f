package com.jalbebex.pdp.protocol;

/**
 * What every PDP message tells of itself: the id of its setting, command, event or exception, and
 * its message type.
 */
public interface Message {

    int getPDPMessageId();

    int getMessageType();
}

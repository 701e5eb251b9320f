/*
 * Accumulator contract ChannelStream drives: clear, append, extract, then read the message list.
 */
package com.jalbebex.miriza.channels.scanner;

import java.util.List;

public interface StreamData {

    void appendData(byte[] data);

    void clearMessages();

    void extractMessages();

    List<byte[]> getMessageList();

    byte[] getAccumulatedData();
}

/*
 * Buffers incoming bytes and cuts complete messages off the front of the buffer. appendData grows
 * the buffer, and extractMessages repeatedly reads a two-byte header, asks it for the full message
 * size and moves that many bytes into the message list. A message that has not fully arrived, or a
 * header not recognised as PDP or FTP, stops extraction and leaves the bytes buffered for the next
 * append.
 */
package com.jalbebex.miriza.channels.scanner;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PayloadStreamData implements StreamData {

    private byte[] mAccumulatedData;
    private final List<byte[]> mMessageList;

    public PayloadStreamData() {
        mMessageList = new LinkedList<>();
        mAccumulatedData = new byte[0];
    }

    @Override
    public void appendData(byte[] data) {
        if (0 == data.length) {
            return;
        }

        // Allocates a new array for the old plus the new bytes, with the old ones first. For
        // example, 4 buffered bytes plus 3 received give 7.
        ByteBuffer buffer = ByteBuffer.allocate(data.length + mAccumulatedData.length);
        buffer.put(mAccumulatedData);
        buffer.put(data);
        mAccumulatedData = buffer.array();
    }

    @Override
    public void clearMessages() {
        mMessageList.clear();
    }

    @Override
    public void extractMessages() {
        boolean hasMore = true;
        // Each pass removes one message. The loop stops when a pass extracts nothing or empties
        // the buffer.
        while (hasMore) {
            hasMore = extractSingleMessage();
        }
    }

    @Override
    public List<byte[]> getMessageList() {
        return mMessageList;
    }

    @Override
    public byte[] getAccumulatedData() {
        return mAccumulatedData;
    }

    private boolean extractSingleMessage() {
        boolean wasMessageExtracted = false;
        final Header header = extractHeader(mAccumulatedData);
        if (null != header) {
            final int messageSize = header.getFullMessageSize();
            byte[] messageBytes = extractMessage(messageSize);

            // A shorter copy means the message is still incomplete, so nothing is consumed. For
            // example, 10 buffered bytes and a size of 6 give one message and leave 4 bytes, and
            // the loop tries again.
            if (messageBytes.length == messageSize) {
                mMessageList.add(messageBytes);
                mAccumulatedData = Arrays.copyOfRange(mAccumulatedData, messageSize, mAccumulatedData.length);
                // Reports progress only if bytes remain, because an empty buffer cannot hold
                // another header.
                wasMessageExtracted = (mAccumulatedData.length > 0);
            }
        }

        return wasMessageExtracted;
    }

    private byte[] extractMessage(int messageSize) {
        int limit = Math.min(messageSize, mAccumulatedData.length);
        return Arrays.copyOf(mAccumulatedData, limit);
    }

    private Header extractHeader(byte[] data) {
        Header header = null;
        // Requires at least three bytes, although only two are read.
        if (data.length > 2) {
            int headerByte0 = data[0] & 0xff;
            int headerByte1 = data[1] & 0xff;
            // The upper four bits of byte 0 are the type, and its lower four bits with byte 1 form
            // a 12-bit ID. For example, 0x2A 0x05 gives type 2 and ID 0xA05.
            int messageType = headerByte0 >> 4;
            int messageId = headerByte1 | ((headerByte0 & 0x0F) << 8);
            if (Header.isPDP(messageType) || Header.isFTP(messageType)) {
                header = new Header(messageType, messageId);
            }
        }

        return header;
    }
}

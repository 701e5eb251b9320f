/*
 * Wraps arbitrary bytes for a chosen inner protocol inside a perform-command message. The payload
 * is a two-byte protocol id, a two-byte length and the data, all in ByteBuffer's default
 * big-endian order. Callers pick a ProtocolId, pass its getValue to setProtocolId, set the data,
 * and then call toByteArray.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PassThroughProtocolCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PassThroughProtocolCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PASS_THROUGH_PROTOCOL;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Named protocol ids 0 to 3. The setter takes a plain Integer, so these constants are a
     * convenience and are not enforced.
     */
    public enum ProtocolId {
        ProtocolNone(0),
        ProtocolAPDU(1),
        ProtocolDebugPrint(2),
        ProtocolI2CTunnel(3);

        int value;

        ProtocolId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Integer mProtocolId;
    private byte[] mData;

    public PassThroughProtocolCommand setProtocolId(Integer protocolId) {
        mProtocolId = protocolId;
        return this;
    }

    public Integer getProtocolId() {
        return mProtocolId;
    }

    public PassThroughProtocolCommand setData(byte[] data) {
        mData = data;
        return this;
    }

    public byte[] getData() {
        return mData;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mProtocolId");
        fieldNames.add("mData");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Allocates two bytes for the id, two for the length and then the data; a null mData
        // throws NullPointerException here.
        ByteBuffer b = ByteBuffer.allocate(2 + 2 + mData.length);
        b.putShort(mProtocolId.shortValue());
        // As an example, ProtocolAPDU with data {0xA0, 0x01, 0x02} gives the payload 00 01 00 03
        // A0 01 02, which is seven bytes.
        b.putShort((short)mData.length);
        for(int v : mData) {
            b.put((byte)v);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}

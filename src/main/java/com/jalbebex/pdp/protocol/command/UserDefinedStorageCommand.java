/*
 * Builds a perform-command message that carries an opaque block of bytes. setData stores the
 * caller's array; toByteArray writes a two-byte length followed by every byte in order, then
 * passes the payload with the id, type and route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class UserDefinedStorageCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = UserDefinedStorageCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.USER_DEFINED_STORAGE;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Stored as given; toByteArray reads its length, so it must be non-null, and an empty array
     * yields just a zero length prefix.
     */
    private byte[] mData;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public UserDefinedStorageCommand setData(byte[] data) {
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
        ArrayList<String> result = new ArrayList<String>();
        result.add("mData");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        // A 3-byte array gives a 5-byte payload: 0x00 0x03 (big-endian), then the three bytes.
        size += (2 + mData.length);      // mData

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // The cast keeps the low 16 bits of the length, while the loop below still copies every
        // byte.
        byteBuffer.putShort((short)mData.length);
        for (byte b:mData) {
            byteBuffer.put(b);
        }
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

/*
 * Builds a perform-command message carrying a user id as raw bytes. setUserID stores the array;
 * toByteArray writes its length as a two-byte prefix, copies each byte after it, and hands the
 * payload with the id, type and route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class UserIDCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = UserIDCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.USER_ID;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Held as the caller's array and read only at serialization; it must be non-null before
     * toByteArray runs.
     */
    private byte[] mUserID;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public UserIDCommand setUserID(byte[] userID) {
        mUserID = userID;
        return this;
    }

    public byte[] getUserID() {
        return mUserID;
    }


    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mUserID");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        // Two bytes of length plus the id itself: a 4-byte id makes a 6-byte payload, and an empty
        // one makes 2.
        size += (2 + mUserID.length);      // mUserID

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // Big-endian length first, so a 4-byte id starts with 0x00 0x04; the short cast keeps only
        // the low 16 bits.
        byteBuffer.putShort((short)mUserID.length);
        for (byte b:mUserID) {
            byteBuffer.put(b);
        }
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

/*
 * Builds the request for the next block of an already opened file, which it identifies only by its
 * handle. toByteArray writes that handle as one big-endian 4-byte int. It passes the result, with
 * the file-transfer engine type and the inherited route, to MessageUtility.prepareUpdateMessage.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Read next block of file into the buffer allocated.
 */
public class ReadNextBlockOfFileCommand extends Command implements UpdateCommand {
    private static final long serialVersionUID = 1L;

    public static final String TAG = ReadNextBlockOfFileCommand.class.getSimpleName();
    public static final int MESSAGE_ID = UpdateCommandEnum.READ_NEXT_BLOCK_OF_FILE_CMD_ID.id;
    private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
    Long mFileHandle; // Handle of the opened file.

    public ReadNextBlockOfFileCommand(Long fileHandle) {
        mFileHandle = fileHandle;
    }

    public ReadNextBlockOfFileCommand() {
    }

    public Long getFileHandle() {
        return mFileHandle;
    }

    public void setFileHandle(Long fileHandle) {
        this.mFileHandle = fileHandle;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID;
    }
    @Override
    public int getMessageType() {
        return UpdaterConstants.MessageType.COMMAND;
    }
    @Override
    public byte[] toByteArray() {
        int length = 4;
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // A handle parsed unsigned from a result narrows back to the same 32 bits here. For
        // example, 4294967294 is written as FF FF FF FE, so the value survives the round trip.
        // mFileHandle must be non-null.
        buffer.putInt(mFileHandle.intValue());
        return MessageUtility.prepareUpdateMessage(
                MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
    }
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mFileHandle");
        return fieldNames;
    }
}

/*
 * Builds the request that asks the file-transfer engine to open a named file for writing at a
 * given offset and length. The constructor or setters fill the three fields. toByteArray then
 * packs them into a big-endian payload and passes it to MessageUtility.prepareUpdateMessage with
 * this command's id, the file-transfer engine type and the inherited route. getFieldNames lists
 * the same three fields by name.
 */
package com.jalbebex.pdp.updater.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Open a file for writing.
 */
public class OpenFileForWriteCommand extends Command implements UpdateCommand {
    private static final long serialVersionUID = 1L;

    public static final String TAG = OpenFileForWriteCommand.class.getSimpleName();
    /**
     * The id is read from the enum entry, so the number sent on the wire follows whatever
     * UpdateCommandEnum assigns.
     */
    public static final int MESSAGE_ID = UpdateCommandEnum.OPEN_FILE_FOR_WRITE_CMD_ID.id;
    private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
    String mFileName;
    Long mOffset; //  Offset from the start of the file to the point where write is needed.
    Long mLength; //  Length of the data to write.

    public OpenFileForWriteCommand(String fileName, Long offset, Long length) {
        mFileName = fileName;
        mOffset = offset;
        mLength = length;
    }

    public OpenFileForWriteCommand() {
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public Long getOffset() {
        return mOffset;
    }

    public void setOffset(Long offset) {
        this.mOffset = offset;
    }

    public Long getLength() {
        return mLength;
    }

    public void setLength(Long length) {
        this.mLength = length;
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
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mFileName");
        fieldNames.add("mOffset");
        fieldNames.add("mLength");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is a 2-byte count, two bytes per UTF-16 code unit of the name, then two
        // 4-byte ints. For "a.bin" that is 2 + 10 + 4 + 4 = 20 bytes. mFileName, mOffset and
        // mLength must all be non-null here.
        int length = 2 + 2 * mFileName.length() + 4 + 4;
        ByteBuffer buffer = ByteBuffer.allocate(length);

        // The prefix counts characters, not bytes, so the receiver reads twice this many name
        // bytes.
        buffer.putShort((short) mFileName.length());
        try {
            buffer.put(mFileName.getBytes("UTF-16BE"));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "", e);
        }
        // intValue keeps only the low 32 bits of the offset and the length.
        buffer.putInt(mOffset.intValue());
        buffer.putInt(mLength.intValue());
       
        byte[] data = buffer.array();
        return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, data, mRoute);
    }
}

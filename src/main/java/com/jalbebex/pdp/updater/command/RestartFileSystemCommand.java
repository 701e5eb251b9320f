/*
 * Builds the request that restarts the file system on the file-transfer engine. It carries no
 * fields, so the message is only the framing that MessageUtility.prepareUpdateMessage adds around
 * an empty payload.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.util.ArrayList;

/**
 *  Restart file system.
 */
public class RestartFileSystemCommand extends Command implements UpdateCommand {
    private static final long serialVersionUID = 1L;

    public static final String TAG = ReadNextBlockOfFileCommand.class.getSimpleName();
    public static final int MESSAGE_ID = UpdateCommandEnum.RESTART_FILE_SYSTEM.id;
    private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;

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
		// The zero-length body keeps the same framing call as the other commands while sending no
		// data. getFieldNames likewise returns an empty list.
		byte[] data = new byte[0];
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE,
				data, mRoute);
	}

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

}

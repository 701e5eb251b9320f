/*
 * Builds a command message with no parameters for the raw-data engine under the
 * restart-file-system id, and keeps no state beyond what Command holds, such as mRoute.
 */
package com.jalbebex.pdp.updater.neo.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;
import com.jalbebex.pdp.updater.command.ReadNextBlockOfFileCommand;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;

import java.util.ArrayList;

/**
 * This command is used to restart Neo's file system. It carries no payload.
 * 
 */

public class NeoRestartFileSystemCommand extends Command implements UpdateCommand {

	private static final long serialVersionUID = 1L;

	/**
	 * String to log.
	 */
	public static final String TAG = ReadNextBlockOfFileCommand.class
			.getSimpleName();

	/**
	 * Message id to identify.
	 * {@link UpdateCommandEnum#RESTART_FILE_SYSTEM}
	 */
	public static final int MESSAGE_ID = UpdateCommandEnum.RESTART_FILE_SYSTEM.id;

	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.RAW_DATA;

	/**
	 * Constructor for <code>NeoRestartFileSystemCommand</code>.
	 */
	public NeoRestartFileSystemCommand() {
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

		// The empty array still goes through prepareUpdateMessage, so the message carries the id,
		// engine type and route with a zero-length body.
		byte[] str = new byte[0];

		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE,
				str, mRoute);
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// With no fields to serialise, the list is returned empty rather than null.
		ArrayList<String> fieldNames = new ArrayList<String>();

		return fieldNames;
	}

}

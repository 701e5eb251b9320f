/*
 * Holds the updater's shared constants and one decoder, resolve, which reads a two-byte id from a
 * received message. The nested classes group values the command classes put into messages or check
 * against them: fixed header lengths, message type and engine type codes, acknowledgement ids, and
 * broadcast action strings.
 */
package com.jalbebex.pdp.updater;

import android.util.Log;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;

import java.util.Arrays;
import java.util.HashMap;

public class UpdaterConstants {
	private static String TAG = UpdaterConstants.class.getSimpleName();
	public final static int DFU_PARTITION_ID = 0x8002;


	/**
	 * Each reserved id maps to itself, so the map serves as a lookup of reserved partition ids. It
	 * is public and mutable.
	 */
	public static HashMap<Integer, Integer> reservedPartitions = new HashMap<Integer, Integer>();
	static {
		reservedPartitions.put(0x8000, 0x8000);
		reservedPartitions.put(0x8001, 0x8001);
		reservedPartitions.put(DFU_PARTITION_ID, DFU_PARTITION_ID);
	}


	public static CommandResult resolve(byte[] msgIn) {
		CommandResult commandResult = null;
		// Bytes 6 and 7 hold the id big-endian, right after the six-byte header. For example,
		// 0x80, 0x07 gives 0x8007. Input shorter than eight bytes throws
		// ArrayIndexOutOfBoundsException.
		int cmdId = ((msgIn[6] & 0xFF) << 8) + (msgIn[7] & 0xFF);
		Log.d(TAG,"Received command result id: "+ MessageUtility.bytesToHexString(Arrays.copyOfRange(msgIn, 6, 8),false));
		// Whatever bytes arrive, a success result is built from the id, and no type or status byte
		// is read.
		commandResult = new CommandSuccessResult(-1, cmdId);
		return commandResult;
	}

	/**
	 * Enumeration of all the (pre-defined) update lengths
	 */
	public static class Lengths {
		/**
		 * Header plus id length is eight, which is the offset the result classes' parse methods
		 * skip before reading their fields.
		 */
		public static final int MESSAGE_HEADER_LENGTH = 6;
		public static final int MESSAGE_ID_HEADER_LENGTH = 2;
		public static final int DATA_BLOCK_SIZE = 102;
	}


	public static class MessageType {
		public static int COMMAND = 0x0;
		public static int EXCEPTION = 0x04;
		public static int COMMAND_RESULT = 0x08;
	}

	public static class EngineType {
		public static int RAW_DATA = 0x0;
		public static int FILE_TRANSFER = 0x01;
		public static int AUDIO_STREAM = 0x02;
	}

	public static class MessageId {
		// Command Result
		public static int OPEN_FILE_FOR_READ_ACK_ID = 0x8000;
		public static int OPEN_FILE_FOR_WRITE_ACK_ID = 0x8001;
		public static int CLOSE_FILE_ACK_ID = 0x8002;
		public static int DELETE_FILE_ACK_ID = 0x8003;
		public static int MOVE_RENAME_FILE_FOR_READ_ACK_ID = 0x8004;
		public static int READ_NEXT_BLOCK_OF_FILE_ACK_ID = 0x8005;
		public static int WRITE_NEXT_BLOCK_OF_FILE_ACK_ID = 0x8006;
		public static int CHECK_SUM_ACK_ID = 0x8007;
		public static int RESTART_FILE_SYSTEM_ACK_ID = 0x8008;

	}

	/**
	 * Enumeration of all the update Intent Actions
	 */
	public static class Intents {
		public static final String UPDATE_STATUS_INTENT_ACTION_STRING = "com.jalbebex.crystalDFU.broadcastReceiver";
		public static final String STOP_UPDATE_ACTION = "com.jalbebex.crystalDFU.stop_update";
	}
}

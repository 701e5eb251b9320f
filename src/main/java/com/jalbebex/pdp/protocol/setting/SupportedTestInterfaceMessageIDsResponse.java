/*
 * Decodes a settings response listing three sets of IDs that the test interface supports: command
 * IDs, setting IDs and event IDs. The (internalId, message) constructor passes the raw bytes
 * straight to parse, which fills all three arrays. The no-argument constructor leaves the arrays
 * null, so a caller can fill them through the chained setters instead. getPDPMessageId returns the
 * same setting ID that the matching request uses.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SupportedTestInterfaceMessageIDsResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = SupportedTestInterfaceMessageIDsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_TEST_INTERFACE_MESSAGE_IDS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * Each array holds unsigned 16-bit IDs in the order they appear in the message, and stays null
	 * until parse or a setter assigns it.
	 */
	private int[] mTestInterfaceCommandIDs;
	private int[] mTestInterfaceSettingIDs;
	private int[] mTestInterfaceEventIDs;

	/**
	 * Stores the given array reference unchanged and returns this, so the setters can be chained.
	 */
	public SupportedTestInterfaceMessageIDsResponse setTestInterfaceCommandIDs(int[] testInterfaceCommandIDs) {
	    mTestInterfaceCommandIDs = testInterfaceCommandIDs;
	    return this;
	}

	/**
	 * An array of Command IDs supported by the Test Interface
	 */
	public int[] getTestInterfaceCommandIDs() {
	    return mTestInterfaceCommandIDs;
	}

	public SupportedTestInterfaceMessageIDsResponse setTestInterfaceSettingIDs(int[] testInterfaceSettingIDs) {
	    mTestInterfaceSettingIDs = testInterfaceSettingIDs;
	    return this;
	}

	/**
	 * An array of Setting IDs supported by the Test Interface
	 */
	public int[] getTestInterfaceSettingIDs() {
	    return mTestInterfaceSettingIDs;
	}

	public SupportedTestInterfaceMessageIDsResponse setTestInterfaceEventIDs(int[] testInterfaceEventIDs) {
	    mTestInterfaceEventIDs = testInterfaceEventIDs;
	    return this;
	}

	/**
	 * An array of Event IDs supported by the Test Interface
	 */
	public int[] getTestInterfaceEventIDs() {
	    return mTestInterfaceEventIDs;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public SupportedTestInterfaceMessageIDsResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public SupportedTestInterfaceMessageIDsResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The payload begins after the first eight bytes. A message shorter than eight bytes makes
		// copyOfRange throw, and a null message throws at message.length.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		int mTestInterfaceCommandIDsLength;
		int i;
		int mTestInterfaceSettingIDsLength;
		int mTestInterfaceEventIDsLength;
		// Each list is a big-endian 16-bit count followed by that many big-endian 16-bit IDs. For
		// example, bytes 00 02 00 05 01 00 give a count of 2 and the IDs 5 and 256. A count larger
		// than the bytes that remain makes get throw BufferUnderflowException.
		mTestInterfaceCommandIDsLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mTestInterfaceCommandIDs = new int[mTestInterfaceCommandIDsLength];
		for (i = 0; i < mTestInterfaceCommandIDsLength; i++) {
			mTestInterfaceCommandIDs[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		}
		// The setting list starts right after the last command ID, so the three lists must be read
		// in exactly this order.
		mTestInterfaceSettingIDsLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mTestInterfaceSettingIDs = new int[mTestInterfaceSettingIDsLength];
		for (i = 0; i < mTestInterfaceSettingIDsLength; i++) {
			mTestInterfaceSettingIDs[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		}
		// Any bytes left after the event list are ignored.
		mTestInterfaceEventIDsLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mTestInterfaceEventIDs = new int[mTestInterfaceEventIDsLength];
		for (i = 0; i < mTestInterfaceEventIDsLength; i++) {
			mTestInterfaceEventIDs[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		}
	}
}

/*
 * Decodes three lists of 16-bit message IDs (command, setting and event IDs) that follow one
 * another in the payload after an 8-byte prefix. Each list is a 16-bit big-endian count followed
 * by that many unsigned 16-bit values. parse reads them strictly in that order, so each list
 * starts where the previous one ended. The parsing constructor fills all three arrays, while the
 * no-argument constructor leaves them null for the setters, which keep the caller's arrays by
 * reference.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SupportedManufacturingInterfaceMessageIDsResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedManufacturingInterfaceMessageIDsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private int[] mTestInterfaceCommandIDs;
	private int[] mTestInterfaceSettingIDs;
	private int[] mTestInterfaceEventIDs;

	
	public SupportedManufacturingInterfaceMessageIDsResponse setTestInterfaceCommandIDs(int[] param){
		mTestInterfaceCommandIDs = param;
		return this;
	}

	public int[] getTestInterfaceCommandIDs(){
		return mTestInterfaceCommandIDs;
	}
	public SupportedManufacturingInterfaceMessageIDsResponse setTestInterfaceSettingIDs(int[] param){
		mTestInterfaceSettingIDs = param;
		return this;
	}

	public int[] getTestInterfaceSettingIDs(){
		return mTestInterfaceSettingIDs;
	}
	public SupportedManufacturingInterfaceMessageIDsResponse setTestInterfaceEventIDs(int[] param){
		mTestInterfaceEventIDs = param;
		return this;
	}

	public int[] getTestInterfaceEventIDs(){
		return mTestInterfaceEventIDs;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public SupportedManufacturingInterfaceMessageIDsResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public SupportedManufacturingInterfaceMessageIDsResponse() {
		super(-1);

	}
	public void parse(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		// The first list takes two count bytes and then 2 × count bytes. A count of 0 leaves an
		// empty array and moves straight on to the setting list's count.
		int mTestInterfaceCommandIDsLength = 		((buffer.get() & 0xFF) << 8)	;
		mTestInterfaceCommandIDsLength = mTestInterfaceCommandIDsLength| ((buffer.get() & 0xFF) << 0)	;
		int mTestInterfaceCommandIDsIndex = 0;
		mTestInterfaceCommandIDs = new int[mTestInterfaceCommandIDsLength];
		// The post-increment in the test lets the body fill slot index - 1, covering indices 0 to
		// length - 1 exactly once.
		while(mTestInterfaceCommandIDsIndex++ < mTestInterfaceCommandIDs.length){
			mTestInterfaceCommandIDs[mTestInterfaceCommandIDsIndex - 1] = 	((buffer.get() & 0xFF) << 8)	;
			mTestInterfaceCommandIDs[mTestInterfaceCommandIDsIndex - 1] = mTestInterfaceCommandIDs[mTestInterfaceCommandIDsIndex - 1]| ((buffer.get() & 0xFF) << 0)	;

		}
		// Setting IDs begin right after the last command ID. Payload 00 01 00 05 00 02 00 0A 00 0B
		// 00 00 gives commands [5], settings [10, 11] and events [].
		int mTestInterfaceSettingIDsLength = 		((buffer.get() & 0xFF) << 8)	;
		mTestInterfaceSettingIDsLength = mTestInterfaceSettingIDsLength| ((buffer.get() & 0xFF) << 0)	;
		int mTestInterfaceSettingIDsIndex = 0;
		mTestInterfaceSettingIDs = new int[mTestInterfaceSettingIDsLength];
		while(mTestInterfaceSettingIDsIndex++ < mTestInterfaceSettingIDs.length){
			mTestInterfaceSettingIDs[mTestInterfaceSettingIDsIndex - 1] = 	((buffer.get() & 0xFF) << 8)	;
			mTestInterfaceSettingIDs[mTestInterfaceSettingIDsIndex - 1] = mTestInterfaceSettingIDs[mTestInterfaceSettingIDsIndex - 1]| ((buffer.get() & 0xFF) << 0)	;

		}
		// The event count must be present even when the list is empty. A payload that ends before
		// this count or its values throws BufferUnderflowException after the command and setting
		// arrays have already been replaced.
		int mTestInterfaceEventIDsLength = 		((buffer.get() & 0xFF) << 8)	;
		mTestInterfaceEventIDsLength = mTestInterfaceEventIDsLength| ((buffer.get() & 0xFF) << 0)	;
		int mTestInterfaceEventIDsIndex = 0;
		mTestInterfaceEventIDs = new int[mTestInterfaceEventIDsLength];
		while(mTestInterfaceEventIDsIndex++ < mTestInterfaceEventIDs.length){
			mTestInterfaceEventIDs[mTestInterfaceEventIDsIndex - 1] = 	((buffer.get() & 0xFF) << 8)	;
			mTestInterfaceEventIDs[mTestInterfaceEventIDsIndex - 1] = mTestInterfaceEventIDs[mTestInterfaceEventIDsIndex - 1]| ((buffer.get() & 0xFF) << 0)	;

		}



	}

}

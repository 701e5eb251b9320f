/*
 * Decodes the DSP capabilities reply into an int array of unsigned 16-bit values that follow a
 * 16-bit count. The parsing constructor fills the array at once, and the no-argument constructor
 * leaves it null. The setter and getter store and return the caller's array itself, not a copy.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SupportedDSPCapabilitiesResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedDSPCapabilitiesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_DSP_CAPABILITIES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private int[] mSupportedAndActive;

	
	public SupportedDSPCapabilitiesResponse setSupportedAndActive(int[] param){
		mSupportedAndActive = param;
		return this;
	}

	public int[] getSupportedAndActive(){
		return mSupportedAndActive;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public SupportedDSPCapabilitiesResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public SupportedDSPCapabilitiesResponse() {
		super(-1);

	}
	public void parse(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		int mSupportedAndActiveLength = 		((buffer.get() & 0xFF) << 8)	;
		mSupportedAndActiveLength = mSupportedAndActiveLength| ((buffer.get() & 0xFF) << 0)	;
		// The index is post-incremented in the loop test, so the body writes slot index - 1.
		// Payload 00 02 00 01 01 00 gives [1, 256], and a count of 0 gives an empty array rather
		// than null.
		int mSupportedAndActiveIndex = 0;
		mSupportedAndActive = new int[mSupportedAndActiveLength];
		while(mSupportedAndActiveIndex++ < mSupportedAndActive.length){
			mSupportedAndActive[mSupportedAndActiveIndex - 1] = 	((buffer.get() & 0xFF) << 8)	;
			mSupportedAndActive[mSupportedAndActiveIndex - 1] = mSupportedAndActive[mSupportedAndActiveIndex - 1]| ((buffer.get() & 0xFF) << 0)	;

		}



	}

}

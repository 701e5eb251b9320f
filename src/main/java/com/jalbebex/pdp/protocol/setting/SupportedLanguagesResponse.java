/*
 * Decodes the supported-languages reply into an int array. After an 8-byte prefix comes a 16-bit
 * big-endian count, then that many unsigned 16-bit language values. The array stays null until
 * parse runs through the data constructor.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SupportedLanguagesResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedLanguagesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_LANGUAGES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private int[] mLanguages;

	
	public SupportedLanguagesResponse setLanguages(int[] param){
		mLanguages = param;
		return this;
	}

	public int[] getLanguages(){
		return mLanguages;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public SupportedLanguagesResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public SupportedLanguagesResponse() {
		super(-1);

	}
	public void parse(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		int mLanguagesLength = 		((buffer.get() & 0xFF) << 8)	;
		mLanguagesLength = mLanguagesLength| ((buffer.get() & 0xFF) << 0)	;
		int mLanguagesIndex = 0;
		// Each entry takes two bytes, so a count of n needs 2 + 2n payload bytes. Payload 00 01 00
		// 09 gives [9], and too few bytes end in a BufferUnderflowException.
		mLanguages = new int[mLanguagesLength];
		while(mLanguagesIndex++ < mLanguages.length){
			mLanguages[mLanguagesIndex - 1] = 	((buffer.get() & 0xFF) << 8)	;
			mLanguages[mLanguagesIndex - 1] = mLanguages[mLanguagesIndex - 1]| ((buffer.get() & 0xFF) << 0)	;

		}



	}

}

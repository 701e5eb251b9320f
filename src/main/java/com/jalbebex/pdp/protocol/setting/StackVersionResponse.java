/*
 * Decodes the reply to a stack version request into three integers: a one-byte version, then two
 * 16-bit big-endian values for the manufacture name and the sub-version. The parsing constructor
 * runs parse at once, while the no-argument constructor leaves every field null for the setters to
 * fill.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class StackVersionResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = StackVersionRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STACK_VERSION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mVersion;
	private Integer mManufactureName;
	private Integer mSubVersion;

	
	public StackVersionResponse setVersion(Integer param){
		mVersion = param;
		return this;
	}

	public Integer getVersion(){
		return mVersion;
	}
	public StackVersionResponse setManufactureName(Integer param){
		mManufactureName = param;
		return this;
	}

	public Integer getManufactureName(){
		return mManufactureName;
	}
	public StackVersionResponse setSubVersion(Integer param){
		mSubVersion = param;
		return this;
	}

	public Integer getSubVersion(){
		return mSubVersion;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public StackVersionResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public StackVersionResponse() {
		super(-1);

	}
	/**
	 * Skips the first 8 bytes and reads 5 payload bytes. Data shorter than 8 bytes makes
	 * copyOfRange throw, and fewer than 5 payload bytes end in a BufferUnderflowException.
	 */
	public void parse(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		// The version byte is not masked, so 0x80 to 0xFF come out negative. For example, payload
		// 01 12 34 00 05 gives version 1, manufacture name 0x1234 = 4660 and sub-version 5.
		mVersion = (int)buffer.get()	;
		mManufactureName = ((buffer.get() & 0xFF) << 8)	;
		mManufactureName = mManufactureName | ((buffer.get() & 0xFF) << 0)	;
		mSubVersion = ((buffer.get() & 0xFF) << 8)	;
		mSubVersion = mSubVersion | ((buffer.get() & 0xFF) << 0)	;

	}

}

/*
 * Holds whether the test interface is enabled, as read from a successful settings result. The byte
 * constructor runs parse at once. The no-argument constructor leaves the flag null for
 * setTestInterfaceEnable.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TestInterfaceModeResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TestInterfaceModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TEST_INTERFACE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * Boxed, so null marks a value that neither parse nor the setter has assigned yet.
	 */
	private Boolean mTestInterfaceEnable;

	public TestInterfaceModeResponse setTestInterfaceEnable(Boolean testInterfaceEnable) {
	    mTestInterfaceEnable = testInterfaceEnable;
	    return this;
	}

	/**
	 * True indicates Test Interface enabled
	 */
	public Boolean getTestInterfaceEnable() {
	    return mTestInterfaceEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TestInterfaceModeResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public TestInterfaceModeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The payload begins after eight bytes. A message with nothing past that point makes the
		// get below throw BufferUnderflowException.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		// Only the first payload byte is read, and MessageUtility.byteToBoolean turns it into the
		// flag. Any further bytes are ignored.
		mTestInterfaceEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

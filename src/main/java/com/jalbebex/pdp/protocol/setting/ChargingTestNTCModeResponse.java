/*
 * Represents the reply to the charging test NTC mode setting, which carries no decoded value
 * fields. Only the setting id and the internal id identify it. The parsing constructor hands the
 * message to parse, and the no-argument constructor uses internal id -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargingTestNTCModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ChargingTestNTCModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CHARGING_TEST_NTC_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ChargingTestNTCModeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public ChargingTestNTCModeResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
	}

}

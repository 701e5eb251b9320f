/*
 * Decodes the reply to the charger plug-in vibration mode setting into an enable flag. The parsing
 * constructor skips the first eight bytes of the message and turns the first payload byte into a
 * Boolean with MessageUtility.byteToBoolean. The setter and the no-argument constructor, which
 * uses internal id -1, build a response by hand.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargerPlugInVibrationModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ChargerPlugInVibrationModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CHARGER_PLUG_IN_VIBRATION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t	
	 */
	private Boolean mEnable;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ChargerPlugInVibrationModeResponse setEnable(Boolean enable){
		mEnable = enable;
		return this;
	}
	public Boolean getEnable(){
		return mEnable;
	}
	public ChargerPlugInVibrationModeResponse(int internalId, byte[] message){
		super(internalId);
		// parse runs inside the constructor. Because mEnable has no initializer, the value it sets
		// is kept once construction finishes.
		parse(message);
	}
	public ChargerPlugInVibrationModeResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		mEnable = MessageUtility.byteToBoolean(buffer.get()); 	
	}

}

/*
 * Holds the reply to the stop-auto-connect-on-dock-mode setting as a single Boolean, decoded from
 * the first payload byte by MessageUtility.byteToBoolean. Constructing with data parses at once.
 * The no-argument constructor passes -1 as the type and leaves the flag null until
 * setStopAutoConnect is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class StopAutoConnectOnDockModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = StopAutoConnectOnDockModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STOP_AUTO_CONNECT_ON_DOCK_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Boolean mStopAutoConnect;

	
	public StopAutoConnectOnDockModeResponse setStopAutoConnect(Boolean param){
		mStopAutoConnect = param;
		return this;
	}

	public Boolean getStopAutoConnect(){
		return mStopAutoConnect;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public StopAutoConnectOnDockModeResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public StopAutoConnectOnDockModeResponse() {
		super(-1);

	}
	public void parse(byte[] data){
		// Bytes 0 to 7 are skipped and only the ninth byte is read, so any later bytes are
		// ignored. Data of exactly 8 bytes leaves an empty buffer, and get then throws
		// BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		mStopAutoConnect = MessageUtility.byteToBoolean(buffer.get())	;

	}

}

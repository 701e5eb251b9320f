/*
 * Builds the outgoing request for the flash-on-headset-connection-state-change mode setting. It
 * carries no fields, so toByteArray gives MessageUtility.prepareMessage an empty payload together
 * with the message id, the request type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FlashOnHeadsetConnectionStateChangeModeRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FlashOnHeadsetConnectionStateChangeModeRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public FlashOnHeadsetConnectionStateChangeModeRequest()
	{
		super();
	}
	/**
	 * Returns a newly created empty list every time, since no payload fields exist for this
	 * request.
	 */
	@Override
	public ArrayList<String> getFieldNames() 
	{ 
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	@Override
	public byte[] toByteArray()
	{
		// Zero because the request writes nothing; the empty buffer's backing array is the payload
		// handed to prepareMessage.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

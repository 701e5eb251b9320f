/*
 * Builds the outgoing request for the HAL_CURRENT_SCENARIO setting. It carries no fields, so
 * toByteArray hands MessageUtility.prepareMessage an empty payload together with the message id,
 * the request type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class HALCurrentScenarioRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = HALCurrentScenarioRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_CURRENT_SCENARIO;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public HALCurrentScenarioRequest()
	{
		super();
	}
	/**
	 * A new empty list on each call, since this request defines no payload fields.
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
		// Stays zero because nothing is written; the empty buffer's backing array is the whole
		// payload.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

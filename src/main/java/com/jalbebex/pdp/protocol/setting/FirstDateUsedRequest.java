/*
 * Builds the outgoing request for the first-date-used setting. It carries no fields, so
 * toByteArray passes MessageUtility.prepareMessage an empty payload along with the message id, the
 * request type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FirstDateUsedRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FirstDateUsedRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIRST_DATE_USED;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public FirstDateUsedRequest()
	{
		super();
	}
	/**
	 * Returns a fresh empty list on each call, since the request has no payload fields to name.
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
		// Zero because nothing is written; the zero-length buffer's backing array becomes the
		// entire payload.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

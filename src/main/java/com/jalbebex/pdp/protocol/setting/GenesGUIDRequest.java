/*
 * Builds the outgoing request for the GENES_GUID setting. It has no fields, so toByteArray passes
 * an empty payload to MessageUtility.prepareMessage together with the message id, the request type
 * and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class GenesGUIDRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = GenesGUIDRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.GENES_GUID;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public GenesGUIDRequest()
	{
		super();
	}
	/**
	 * Returns a fresh empty list each time, because the request has no named fields.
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
		// Zero since nothing is encoded; the empty buffer's array is the payload given to
		// prepareMessage.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

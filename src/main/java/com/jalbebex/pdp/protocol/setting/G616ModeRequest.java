/*
 * Builds the outgoing request for the G616_MODE setting. It has no fields, so toByteArray hands an
 * empty payload to MessageUtility.prepareMessage along with the message id, the request type and
 * the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class G616ModeRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = G616ModeRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.G616_MODE;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public G616ModeRequest()
	{
		super();
	}
	/**
	 * A new empty list on each call, as this request defines no payload fields.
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
		// Nothing is written, so the payload is the zero-length array of this empty buffer.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

/*
 * Builds the outgoing request for the fixed-part link quality setting. With no fields to encode,
 * toByteArray passes an empty payload to MessageUtility.prepareMessage together with the message
 * id, the request type and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FixedPartLinkQualityRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FixedPartLinkQualityRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIXED_PART_LINK_QUALITY;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public FixedPartLinkQualityRequest()
	{
		super();
	}
	/**
	 * A fresh empty list on each call, as no payload fields are defined.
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
		// Zero-length payload: the buffer is allocated empty and nothing is written before its
		// array is passed on.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

/*
 * Builds the outgoing request for the fixed-part link quality report mode setting. The request has
 * no fields of its own, so toByteArray sends an empty payload through
 * MessageUtility.prepareMessage together with the message id, the request type and the inherited
 * route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FixedPartLinkQualityReportModeRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FixedPartLinkQualityReportModeRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIXED_PART_LINK_QUALITY_REPORT_MODE;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
		

	/**
	 * Empty constructor
	 */
	public FixedPartLinkQualityReportModeRequest()
	{
		super();
	}
	/**
	 * A new empty list on every call, reflecting that this request defines no named fields.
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
		// No fields means a payload length of zero, so the allocated buffer's array is empty.
		int size = 0;
		
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}		
}

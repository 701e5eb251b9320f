/*
 * Decodes the reply to the fixed-part link quality report mode setting into one Boolean. Parse
 * skips the first eight bytes and converts the next single byte with MessageUtility.byteToBoolean.
 * The no-argument constructor parses nothing, so the flag stays null until setReportEnable is
 * called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FixedPartLinkQualityReportModeResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FixedPartLinkQualityReportModeRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIXED_PART_LINK_QUALITY_REPORT_MODE;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Null until parse or the setter runs, which lets callers tell an unset value from false.
	 */
	private Boolean mReportEnable;

	public FixedPartLinkQualityReportModeResponse setReportEnable(Boolean reportEnable)
	{
		this.mReportEnable = reportEnable;
		return this;
	}

	public Boolean getReportEnable()
	{
		return mReportEnable;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public FixedPartLinkQualityReportModeResponse(int internalId, byte[] message)
	{ super(internalId); 
	// Parsing happens inside the constructor, so a message too short to hold the flag fails here.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public FixedPartLinkQualityReportModeResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Exactly one byte is read; any bytes after it are ignored, and a message of only eight
		// bytes throws BufferUnderflowException.
		mReportEnable = MessageUtility.byteToBoolean(byteBuffer.get());
		
		
	}
}

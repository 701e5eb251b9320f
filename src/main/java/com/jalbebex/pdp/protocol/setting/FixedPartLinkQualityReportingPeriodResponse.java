/*
 * Decodes the reply to the fixed-part link quality reporting period setting into one Integer.
 * Parse skips the first eight bytes and reads a two-byte big-endian unsigned value. The
 * no-argument constructor leaves the period null until setReportPeriod is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FixedPartLinkQualityReportingPeriodResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FixedPartLinkQualityReportingPeriodRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIXED_PART_LINK_QUALITY_REPORTING_PERIOD;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Boxed so an unparsed, unset response reads as null instead of zero.
	 */
	private Integer mReportPeriod;

	public FixedPartLinkQualityReportingPeriodResponse setReportPeriod(Integer reportPeriod)
	{
		this.mReportPeriod = reportPeriod;
		return this;
	}

	public Integer getReportPeriod()
	{
		return mReportPeriod;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public FixedPartLinkQualityReportingPeriodResponse(int internalId, byte[] message)
	{ super(internalId); 
	// Reading in the constructor means a message without the two period bytes fails at
	// construction.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public FixedPartLinkQualityReportingPeriodResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Bytes are masked to unsigned, so the period lies in 0 to 65535; for example 0x01 0x2C
		// gives 300, and fewer than two bytes after the offset throws BufferUnderflowException.
		mReportPeriod = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		
		
	}
}

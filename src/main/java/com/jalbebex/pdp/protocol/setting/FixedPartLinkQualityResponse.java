/*
 * Represents the reply to the fixed-part link quality setting. It exposes only the message id and
 * type. Parse copies the bytes after offset eight into a buffer but reads no values from it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FixedPartLinkQualityResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FixedPartLinkQualityRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIXED_PART_LINK_QUALITY;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public FixedPartLinkQualityResponse(int internalId, byte[] message)
	{ super(internalId); 
	// Parsing in the constructor still fails for a message shorter than eight bytes, because
	// copyOfRange then throws ArrayIndexOutOfBoundsException.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public FixedPartLinkQualityResponse()
	{ super( -1 );  }


	/**
	 * The wrapped buffer is never read, so any payload length of zero or more is accepted.
	 */
	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		
		
	}
}

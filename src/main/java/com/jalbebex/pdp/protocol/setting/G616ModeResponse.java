/*
 * Decodes the reply to the G616_MODE setting into one Boolean. Parse skips the first eight bytes
 * and converts the next byte with MessageUtility.byteToBoolean. The no-argument constructor leaves
 * the flag null until setEnable is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class G616ModeResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = G616ModeRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.G616_MODE;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Null until parsed or set, so callers can tell an absent value from false.
	 */
	private Boolean mEnable;

	public G616ModeResponse setEnable(Boolean enable)
	{
		this.mEnable = enable;
		return this;
	}

	public Boolean getEnable()
	{
		return mEnable;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public G616ModeResponse(int internalId, byte[] message)
	{ super(internalId); 
	// A message lacking the flag byte makes this constructor throw, because parse runs inside it.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public G616ModeResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Exactly one byte is consumed; trailing bytes are ignored, and an eight-byte message
		// throws BufferUnderflowException.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
		
		
	}
}

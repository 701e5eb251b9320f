/*
 * Decodes the GENES_GUID setting reply into a raw byte array. Parse skips the first eight bytes,
 * reads a two-byte big-endian length and copies that many bytes into mGuid. The no-argument
 * constructor leaves the array null until setGuid is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class GenesGUIDResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = GenesGUIDRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.GENES_GUID;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Raw bytes of any length the reply declares, from 0 to 65535; null until parsed or set.
	 */
	private byte[] mGuid;

	public GenesGUIDResponse setGuid(byte[] guid)
	{
		this.mGuid = guid;
		return this;
	}

	public byte[] getGuid()
	{
		return mGuid;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public GenesGUIDResponse(int internalId, byte[] message)
	{ super(internalId); 
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public GenesGUIDResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Masked big-endian read: bytes 0x00 0x10 give 16, and a declared length of 0 yields an
		// empty array.
		int mGuidLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mGuid = new byte[mGuidLength];
		for(int i = 0; i < mGuidLength; i++)
		{
			// More declared bytes than remain in the buffer cause a BufferUnderflowException,
			// leaving mGuid partly filled.
			mGuid[i] = byteBuffer.get();
		}
		
	}
}

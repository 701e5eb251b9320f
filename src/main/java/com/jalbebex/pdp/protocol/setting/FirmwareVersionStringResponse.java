/*
 * Decodes the firmware-version setting reply into a raw byte array. The parsing constructor hands
 * the received message to parse, which skips the first eight bytes, reads a two-byte big-endian
 * length and then copies that many bytes. The no-argument constructor parses nothing, so the array
 * stays null until the fluent setter fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FirmwareVersionStringResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FirmwareVersionStringRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIRMWARE_VERSION_STRING;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Bytes exactly as received, with no character decoding applied; null until parse or the
	 * setter runs.
	 */
	private byte[] mFirmwareVersion;

	/**
	 * Keeps the given array reference as is and returns this so setter calls can be chained.
	 */
	public FirmwareVersionStringResponse setFirmwareVersion(byte[] firmwareVersion)
	{
		this.mFirmwareVersion = firmwareVersion;
		return this;
	}

	public byte[] getFirmwareVersion()
	{
		return mFirmwareVersion;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public FirmwareVersionStringResponse(int internalId, byte[] message)
	{ super(internalId); 
	// Runs after super(internalId), so the base state is in place before the payload is read.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public FirmwareVersionStringResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Each byte is masked to unsigned before shifting, so the length lies in 0 to 65535; for
		// example bytes 0x00 0x05 give 5.
		int mFirmwareVersionLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mFirmwareVersion = new byte[mFirmwareVersionLength];
		for(int i = 0; i < mFirmwareVersionLength; i++)
		{
			// If fewer bytes remain than the length claims, ByteBuffer.get throws
			// BufferUnderflowException and the array is left partly filled.
			mFirmwareVersion[i] = byteBuffer.get();
		}
		
	}
}

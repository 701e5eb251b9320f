/*
 * Decodes the first-date-used setting reply into month, day and year. Parse skips the first eight
 * bytes and then reads a two-byte month, a two-byte day and a four-byte year, all big-endian. The
 * parsing constructor calls parse at once; the no-argument one leaves all three fields null until
 * the fluent setters fill them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FirstDateUsedResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = FirstDateUsedRequest.class.getSimpleName();   
	
	/** The PDP Message id. */
	public static final SettingEnum MESSAGE_ID = SettingEnum.FIRST_DATE_USED;
	/** The PDP Message Type id. */
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	/**
	 * Boxed types, so a response that was neither parsed nor set shows null rather than zero.
	 */
	private Integer mMonth;
	private Integer mDay;
	private Long mYear;

	public FirstDateUsedResponse setMonth(Integer month)
	{
		this.mMonth = month;
		return this;
	}

	public Integer getMonth()
	{
		return mMonth;
	}

	public FirstDateUsedResponse setDay(Integer day)
	{
		this.mDay = day;
		return this;
	}

	public Integer getDay()
	{
		return mDay;
	}

	public FirstDateUsedResponse setYear(Long year)
	{
		this.mYear = year;
		return this;
	}

	public Long getYear()
	{
		return mYear;
	}
	@Override
	public int getPDPMessageId(){ return MESSAGE_ID.id; }
	

	/**
	 * Creates the response and parses the given message
	 */
	public FirstDateUsedResponse(int internalId, byte[] message)
	{ super(internalId); 
	// Parses straight after the base constructor, so a short or malformed message makes
	// construction itself throw.
	parse(message);
	}
	
	/**
	 * Empty constructor
	 */
	public FirstDateUsedResponse()
	{ super( -1 );  }


	@Override
	public void parse(byte[] message)
	{
		final int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap( Arrays.copyOfRange(message, start, message.length));
		// Reads must stay in this order because each get advances the buffer position; payload 00
		// 0C 00 1F 00 00 01 02 gives month 12, day 31 and year 258.
		mMonth = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mDay = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		// Needs four more bytes after the month and day; with fewer, ByteBuffer.get throws
		// BufferUnderflowException.
		mYear = ((long)((byteBuffer.get() & 0xFF) << 24)) | ((byteBuffer.get() & 0xFF) << 16) | ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		
		
	}
}

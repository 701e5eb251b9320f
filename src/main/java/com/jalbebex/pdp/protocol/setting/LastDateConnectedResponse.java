package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents an date-time of last connection from the device.
 * </p>
 *
 */
public class LastDateConnectedResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LastDateConnectedRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LAST_DATE_CONNECTED}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LAST_DATE_CONNECTED;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * All three stay null until parse or a setter fills them, so the getters may return null.
  */
 private Integer mMonth;
 private Integer mDay;
 private Long mYear;
 
 /**
 * Set the Month that corresponds to the value {@link #getMonth()}
 * <p>
 * Type: unsigned short
 * </p>
 * @param month
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LastDateConnectedResponse setMonth( Integer month)
{
	mMonth = month;
	return this;
}

/**
 * Returns the Month value.
 * <p>
 * Type: unsigned short
 * </p>
 * @return Month
 */
public Integer getMonth()
{
	return mMonth ;
}

/**
 * Set the Day that corresponds to the value {@link #getDay()}
 * <p>
 * Type: unsigned short
 * </p>
 * @param day
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LastDateConnectedResponse setDay( Integer day)
{
	mDay = day;
	return this;
}

/**
 * Returns the Day value.
 * <p>
 * Type: unsigned short
 * </p>
 * @return Day
 */
public Integer getDay()
{
	return mDay ;
}

/**
 * Set the Year that corresponds to the value {@link #getYear()}
 * <p>
 * Type: unsigned int
 * </p>
 * @param year
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LastDateConnectedResponse setYear( Long year)
{
	mYear = year;
	return this;
}

/**
 * Returns the Year value.
 * <p>
 * Type: unsigned int
 * </p>
 * @return Year
 */
public Long getYear()
{
	return mYear ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Parsing happens here; a message shorter than 16 bytes makes this constructor throw.
	 */
	public LastDateConnectedResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	public LastDateConnectedResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// After the 8 skipped bytes the payload is month (2 bytes), day (2 bytes), then year (4
		// bytes), all big-endian and in this order.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		
		
					// Masking with 0xFF keeps each byte unsigned, so month and day range 0 to
					// 65535; 0x00 0x0C gives 12.
					mMonth = (bf.get() & 0x00FF) << 8;
					mMonth |= bf.get() & 0x00FF;

		
					
					mDay = (bf.get() & 0x00FF) << 8;
					mDay |= bf.get() & 0x00FF;

		
					
					// Year is read high byte first: 00 00 01 02 gives 258.
					mYear = (long) ((bf.get() & 0x00FF) << 24);
					mYear |= ((bf.get() & 0x00FF) << 16);
					mYear |= ((bf.get() & 0x00FF) << 8);
					mYear |= (bf.get() & 0x00FF);

		
    }

}

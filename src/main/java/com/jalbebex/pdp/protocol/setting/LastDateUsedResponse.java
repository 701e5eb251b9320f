package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents date-time of last connection or date-time of last PDP
 * command sent from device. Answering the question: "When was the last time this device was used?"
 * </p>
 *
 */
public class LastDateUsedResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LastDateUsedRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LAST_DATE_USED}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LAST_DATE_USED;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * Null until parse or a setter runs; the no-argument constructor leaves all three null.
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
public LastDateUsedResponse setMonth( Integer month)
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
public LastDateUsedResponse setDay( Integer day)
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
public LastDateUsedResponse setYear( Long year)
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
	 * Parsing happens in the constructor, so a message under 16 bytes throws here.
	 */
	public LastDateUsedResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	/**
	 * Internal id -1 and no parsing; fields must be set by hand.
	 */
	public LastDateUsedResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// After skipping 8 bytes, the payload is read as month (2), day (2) then year (4) bytes,
		// big-endian; reordering these reads shifts every field.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		
		
					// Bytes 0x00 0x0C give 12; the mask stops sign extension, so each value is 0
					// to 65535.
					mMonth = (bf.get() & 0x00FF) << 8;
					mMonth |= bf.get() & 0x00FF;

		
					
					mDay = (bf.get() & 0x00FF) << 8;
					mDay |= bf.get() & 0x00FF;

		
					
					// Four bytes, most significant first: 00 00 01 02 gives 258.
					mYear = (long) ((bf.get() & 0x00FF) << 24);
					mYear |= ((bf.get() & 0x00FF) << 16);
					mYear |= ((bf.get() & 0x00FF) << 8);
					mYear |= (bf.get() & 0x00FF);

		
    }

}

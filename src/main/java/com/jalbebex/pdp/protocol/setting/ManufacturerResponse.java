package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents a Manufacturer name from the device
 * </p>
 *
 */
public class ManufacturerResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = ManufacturerRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#MANUFACTURER}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.MANUFACTURER;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 private String mName;
 
 /**
 * Set the Name that corresponds to the value {@link #getName()}
 * <p>
 * Type: string
 * </p>
 * @param name
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public ManufacturerResponse setName( String name)
{
	mName = name;
	return this;
}

/**
 * Returns the Name value.
 * <p>
 * Type: string
 * </p>
 * @return Name
 */
public String getName()
{
	return mName ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public ManufacturerResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	public ManufacturerResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// Bytes before index 8 are not read; a message shorter than 10 bytes throws before any
		// name is read.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		int mNameLength;
			 // The length counts characters, not bytes; each getChar reads two bytes big-endian,
			 // so a length of 00 03 consumes 6 more bytes.
			 mNameLength = (bf.get() & 0x00FF) << 8;
			mNameLength |= bf.get() & 0x00FF;
		// A zero length gives an empty string, not null.
		StringBuffer mNameSB = new StringBuffer();
		for(int myNameStringBuilder=0;myNameStringBuilder< mNameLength;++myNameStringBuilder){
			char mstring = bf.getChar();
			mNameSB.append(mstring);
		}
		mName = mNameSB.toString();
    }

}

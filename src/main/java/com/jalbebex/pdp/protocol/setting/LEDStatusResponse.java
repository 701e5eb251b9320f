package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents an interface LED Status from the device.
 * </p>
 *
 */
public class LEDStatusResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LEDStatusRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LED_STATUS}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LED_STATUS;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * Each element holds an unsigned 16-bit value, 0 to 65535, kept in an int so it stays
  * non-negative.
  */
 private int[] mLEDIndication;
 
 /**
 * Set the LEDIndication that corresponds to the value {@link #getLEDIndication()}
 * <p>
 * Type: unsigned short array
 * </p>
 * @param lEDIndication
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LEDStatusResponse setLEDIndication( int[] lEDIndication)
{
	mLEDIndication = lEDIndication;
	return this;
}

/**
 * Returns the LEDIndication value.
 * <p>
 * Type: unsigned short array
 * </p>
 * @return LEDIndication
 */
public int[] getLEDIndication()
{
	return mLEDIndication ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public LEDStatusResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	public LEDStatusResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// Fields start at byte 8; the first 8 bytes of message are not read here.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		int mLEDIndicationLength;
			 // These two bytes give the element count, not a byte count; each element takes two
			 // more bytes, so the block is 2 + 2 × count bytes.
			 mLEDIndicationLength = (bf.get() & 0x00FF) << 8;
			mLEDIndicationLength |= bf.get() & 0x00FF;
		mLEDIndication = new int[mLEDIndicationLength];
			for(int iindex=0; iindex< mLEDIndicationLength; ++iindex){
				int mLEDIndicationTemp;
					 // Each element is big-endian: a count of 00 02 followed by 00 05 01 00 gives
					 // [5, 256].
					 mLEDIndicationTemp = (bf.get() & 0x00FF) << 8;
					mLEDIndicationTemp |= bf.get() & 0x00FF;
				mLEDIndication[iindex] = mLEDIndicationTemp;
			}
		
    }

}

package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents an interface Generic LED Status from the device.
 * </p>
 *
 */
public class LEDStatusGenericResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LEDStatusGenericRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LED_STATUS_GENERIC}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LED_STATUS_GENERIC;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * Each field comes from its own length-prefixed block; all three stay null after the no-argument
  * constructor until a setter runs.
  */
 private byte[] mID;
 private byte[] mColor;
 private byte[] mState;
 
 /**
 * Set the ID that corresponds to the value {@link #getID()}
 * <p>
 * Type: byte[]
 * </p>
 * @param iD
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LEDStatusGenericResponse setID( byte[] iD)
{
	mID = iD;
	return this;
}

/**
 * Returns the ID value.
 * <p>
 * Type: byte[]
 * </p>
 * @return ID
 */
public byte[] getID()
{
	return mID ;
}

/**
 * Set the Color that corresponds to the value {@link #getColor()}
 * <p>
 * Type: byte[]
 * </p>
 * @param color
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LEDStatusGenericResponse setColor( byte[] color)
{
	mColor = color;
	return this;
}

/**
 * Returns the Color value.
 * <p>
 * Type: byte[]
 * </p>
 * @return Color
 */
public byte[] getColor()
{
	return mColor ;
}

/**
 * Set the State that corresponds to the value {@link #getState()}
 * <p>
 * Type: byte[]
 * </p>
 * @param state
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LEDStatusGenericResponse setState( byte[] state)
{
	mState = state;
	return this;
}

/**
 * Returns the State value.
 * <p>
 * Type: byte[]
 * </p>
 * @return State
 */
public byte[] getState()
{
	return mState ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Parsing happens here, so a short or malformed message makes the constructor throw.
	 */
	public LEDStatusGenericResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	/**
	 * Internal id -1 and no parsing; fields must be filled through the setters.
	 */
	public LEDStatusGenericResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// The first 8 bytes of message are not read; a message shorter than 8 bytes makes
		// copyOfRange throw.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		int mIDLength;
			 // Two-byte unsigned big-endian length; the 0xFF mask stops a byte like 0x80 from
			 // sign-extending. Bytes 0x01 0x02 give 258, so lengths run 0 to 65535.
			 mIDLength = (bf.get() & 0x00FF) << 8;
			mIDLength |= bf.get() & 0x00FF;
		// A zero length gives an empty array, not null; a length past the remaining bytes makes
		// bf.get throw BufferUnderflowException.
		mID = new byte[mIDLength];
			for(int iindex=0; iindex< mIDLength; ++iindex){
				byte mIDTemp;
				mIDTemp = bf.get();
				mID[iindex] = mIDTemp;
			}
		

		
		// Color starts right after the last ID byte, so the blocks must be read in the order ID,
		// Color, State.
		int mColorLength;
			 mColorLength = (bf.get() & 0x00FF) << 8;
			mColorLength |= bf.get() & 0x00FF;
		mColor = new byte[mColorLength];
			for(int iindex=0; iindex< mColorLength; ++iindex){
				byte mColorTemp;
				mColorTemp = bf.get();
				mColor[iindex] = mColorTemp;
			}
		

		
		int mStateLength;
			 mStateLength = (bf.get() & 0x00FF) << 8;
			mStateLength |= bf.get() & 0x00FF;
		mState = new byte[mStateLength];
			for(int iindex=0; iindex< mStateLength; ++iindex){
				byte mStateTemp;
				mStateTemp = bf.get();
				mState[iindex] = mStateTemp;
			}
		
    }

}

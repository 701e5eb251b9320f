package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents an enable dial tone from the device.
 * </p>
 *
 */
public class LyncDialtoneOnCallPressModeResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LyncDialtoneOnCallPressModeRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LYNC_DIALTONE_ON_CALL_PRESS_MODE}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LYNC_DIALTONE_ON_CALL_PRESS_MODE;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * Null until parse or setEnable runs, so getEnable may return null.
  */
 private Boolean mEnable;
 
 /**
 * Set the Enable that corresponds to the value {@link #getEnable()}
 * <p>
 * Type: Boolean
 * </p>
 * @param enable
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public LyncDialtoneOnCallPressModeResponse setEnable( Boolean enable)
{
	mEnable = enable;
	return this;
}

/**
 * Returns the Enable value.
 * <p>
 * Type: Boolean
 * </p>
 * @return Enable
 */
public Boolean getEnable()
{
	return mEnable ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Parsing happens here; a message with fewer than 9 bytes makes the constructor throw.
	 */
	public LyncDialtoneOnCallPressModeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	/**
	 * Internal id -1 with no parsing; mEnable stays null until set.
	 */
	public LyncDialtoneOnCallPressModeResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// Skips the first 8 bytes; the single byte after them is the whole payload and any further
		// bytes are ignored.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		
		
					mEnable = MessageUtility.byteToBoolean(bf.get());
		
    }

}

package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that represents an interface to used to manufacture (test) the device.
 * </p>
 *
 */
public class ManufacturingInterfaceModeResponse extends SettingsResponse
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = ManufacturingInterfaceModeRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#MANUFACTURING_INTERFACE_MODE}
	* that this Response returns the value for from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.MANUFACTURING_INTERFACE_MODE;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTING_RESULT_SUCCESS_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
 
 /**
  * Null until parse or setTestInterfaceEnable runs, so the getter may return null.
  */
 private Boolean mTestInterfaceEnable;
 
 /**
 * Set the Test Interface Enable that corresponds to the value {@link #getTestInterfaceEnable()}
 * <p>
 * Type: Boolean
 * </p>
 * @param testInterfaceEnable
 * @return Object, that we are building, so that we can chain the add,set methods like the builder.
 */
public ManufacturingInterfaceModeResponse setTestInterfaceEnable( Boolean testInterfaceEnable)
{
	mTestInterfaceEnable = testInterfaceEnable;
	return this;
}

/**
 * Returns the Test Interface Enable value.
 * <p>
 * Type: Boolean
 * </p>
 * @return Test Interface Enable
 */
public Boolean getTestInterfaceEnable()
{
	return mTestInterfaceEnable ;
}


	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Parsing happens here; a message with fewer than 9 bytes makes the constructor throw.
	 */
	public ManufacturingInterfaceModeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}

	/**
	 * Internal id -1 and no parsing; the flag must be set by hand.
	 */
	public ManufacturingInterfaceModeResponse()
	{
		super(-1);
	}

	@Override
	public void parse( byte[] message )
	{
		// Only the byte at index 8 is read; anything after it is ignored.
		int offset = 8;
		ByteBuffer bf = ByteBuffer.wrap(Arrays.copyOfRange(message,offset,message.length));

		
		
		
					mTestInterfaceEnable = MessageUtility.byteToBoolean(bf.get());
		
    }

}

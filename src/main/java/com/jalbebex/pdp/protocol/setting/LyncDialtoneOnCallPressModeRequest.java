package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * <p>
 * Message that requests enable dial tone  from the device.
 * </p>
 *
 */
@SuppressWarnings("unused")
public class LyncDialtoneOnCallPressModeRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LyncDialtoneOnCallPressModeRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LYNC_DIALTONE_ON_CALL_PRESS_MODE}
	* that this Request tries to get the value for/from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LYNC_DIALTONE_ON_CALL_PRESS_MODE;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTINGS_REQUEST_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	/**
	 * LyncDialtoneOnCallPressModeResponse uses this same SettingEnum value.
	 */
	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * No fields are sent, so the list of field names is always empty.
	 */
	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray()
	{
		// Zero-byte payload; only MESSAGE_ID, MESSAGE_TYPE and mRoute are passed on.
		int size = 0;

		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * <p>
 * Message that requests date-time of last connection or date-time of last PDP
 * command sent from the device.  Answering the question: "When was the last time this device was used?"
 * </p>
 *
 */
@SuppressWarnings("unused")
public class LastDateUsedRequest extends SettingsRequest
{
	private static final long serialVersionUID = 1L;

	public static final String TAG = LastDateUsedRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LAST_DATE_USED}
	* that this Request tries to get the value for/from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LAST_DATE_USED;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTINGS_REQUEST_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	/**
	 * LastDateUsedResponse uses this same SettingEnum value.
	 */
	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * No fields are sent, so the returned list is always empty.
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
		// The payload is zero bytes; the message holds only MESSAGE_ID, MESSAGE_TYPE and mRoute.
		int size = 0;

		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * <p>
 * Message that requests interface Generic LED Status from the device.
 * </p>
 *
 */
@SuppressWarnings("unused")
public class LEDStatusGenericRequest extends SettingsRequest
{
	/**
	 * Each constant below carries an explicit value; getValue returns that value, not ordinal(),
	 * so reordering constants changes ordinal() but never getValue.
	 */
	private static final long serialVersionUID = 1L;

	public static final String TAG = LEDStatusGenericRequest.class.getSimpleName();

	/**
	* Message ID for this type of message.
	* Corresponds to the value {@link SettingEnum#LED_STATUS_GENERIC}
	* that this Request tries to get the value for/from the device.
	*/
	public static final SettingEnum MESSAGE_ID = SettingEnum.LED_STATUS_GENERIC;

	/**
	* Message type for this type of message.
	* Corresponds to the value {@link MessageType#SETTINGS_REQUEST_TYPE}
	*/
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * This request sends no fields, so the list is always empty; a new list is built on each call.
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
		// The payload is zero bytes; the message is built from MESSAGE_ID, MESSAGE_TYPE and mRoute
		// only.
		int size = 0;

		ByteBuffer byteBuffer = ByteBuffer.allocate(size);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
	/**
	 * Values run 0 to 10 with no gaps.
	 */
	public enum Color {
	LedColorOff(0),
	LedColorGreen(1),
	LedColorRed(2),
	LedColorGreenAndRed(3),
	LedColorBlue(4),
	LedColorRedAndBlue(5),
	LedColorAmber(6),
	LedColorPurple(7),
	LedColorWhite(8),
	LedColorAmberAndGreen(9),
	LedColorBlueAndPurple(10),;
	int value;

	Color (int value) 
	{
	this.value = value;
	}
	public int getValue() 
	{
	return value;
	}
	}

	/**
	 * Values run 0 to 11 with no gaps and, like Color, are read through getValue.
	 */
	public enum ID {
	LedIdHeadsetCallAnswerEnd(0),
	LedIdMute(1),
	LedIdVolumeUp(2),
	LedIdVolumeDown(3),
	LedIdMobileCallAnswerEnd(4),
	LedIdComputerCallAnswerEnd(5),
	LedIdDeskPhoneCallAnswerEnd(6),
	LedIdVoiceRecognition(7),
	LedIdPower(8),
	LedIdDectSubscription(9),
	LedIdBluetoothPairing(10),
	LedIdCharging(11),;
	int value;

	ID (int value) 
	{
	this.value = value;
	}
	public int getValue() 
	{
	return value;
	}
	}

	/**
	 * Values run 0 to 3 with no gaps.
	 */
	public enum State {
	LedStateOff(0),
	LedStateOn(1),
	LedStateFlashSlow(2),
	LedStateFlashFast(3),;
	int value;

	State (int value) 
	{
	this.value = value;
	}
	public int getValue() 
	{
	return value;
	}
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one bool enable flag, stored as a Boolean.
 */
public class NotificationTonesModeEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = NotificationTonesModeEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.NOTIFICATION_TONES_MODE;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setEnable or parse runs, so getEnable can return null after the no-argument
	 * constructor.
	 */
	private Boolean
		mEnable; 

	/**
	 * 
	 * @param enable - type: bool.
	 * @return NotificationTonesModeEvent
	 */
	public NotificationTonesModeEvent
		setEnable(Boolean enable)
	{
		mEnable = enable;
		return this;
	}

	/**
	 * 	type: bool.
	 * @return mEnable
	 */
	public Boolean
		getEnable()
	{
		return mEnable;
	}

    /**
     * Returns the static int constant of the message.
     * @return MESSAGE_ID.id
     */
    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

	/**
	 * NotificationTonesModeEvent constructor 
	 * @param bytes
	 */
	public NotificationTonesModeEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * NotificationTonesModeEvent constructor
	 */
	public NotificationTonesModeEvent()
	{
	}

	/**
	 * Reads exactly one payload byte at offset 8 and converts it with
	 * MessageUtility.byteToBoolean. Input of 8 bytes or fewer throws instead of leaving mEnable
	 * null.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mEnable
			= MessageUtility.byteToBoolean(byteBuffer.get())
			;
	}

}

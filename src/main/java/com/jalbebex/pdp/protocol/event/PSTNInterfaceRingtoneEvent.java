package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint8 ring tone field, held as an Integer.
 */
public class PSTNInterfaceRingtoneEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = PSTNInterfaceRingtoneEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.PSTN_INTERFACE_RINGTONE;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setRingTone or parse assigns it.
	 */
	private Integer
		mRingTone; 

	/**
	 * 
	 * @param ringTone - type: uint8.
	 * @return PSTNInterfaceRingtoneEvent
	 */
	public PSTNInterfaceRingtoneEvent
		setRingTone(Integer ringTone)
	{
		mRingTone = ringTone;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mRingTone
	 */
	public Integer
		getRingTone()
	{
		return mRingTone;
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
	 * PSTNInterfaceRingtoneEvent constructor 
	 * @param bytes
	 */
	public PSTNInterfaceRingtoneEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * PSTNInterfaceRingtoneEvent constructor
	 */
	public PSTNInterfaceRingtoneEvent()
	{
	}

	/**
	 * The single payload byte sits at offset 8, right after the header. At least 9 bytes are
	 * required, and any trailing bytes are ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mRingTone
			= byteBuffer.get() & 0xFF
			;
	}

}

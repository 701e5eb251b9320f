package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint16 event count.
 */
public class NumberOfEventsChangedEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = NumberOfEventsChangedEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.NUMBER_OF_EVENTS_CHANGED;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until set or parsed. parse always yields a value in 0..65535.
	 */
	private Integer
		mNumberOfEvents; 

	/**
	 * 
	 * @param numberOfEvents - type: uint16.
	 * @return NumberOfEventsChangedEvent
	 */
	public NumberOfEventsChangedEvent
		setNumberOfEvents(Integer numberOfEvents)
	{
		mNumberOfEvents = numberOfEvents;
		return this;
	}

	/**
	 * 	type: uint16.
	 * @return mNumberOfEvents
	 */
	public Integer
		getNumberOfEvents()
	{
		return mNumberOfEvents;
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
	 * NumberOfEventsChangedEvent constructor 
	 * @param bytes
	 */
	public NumberOfEventsChangedEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * NumberOfEventsChangedEvent constructor
	 */
	public NumberOfEventsChangedEvent()
	{
	}

	/**
	 * Needs at least 10 bytes. A shorter array throws from copyOfRange or with
	 * BufferUnderflowException, and trailing bytes are ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// Each byte is masked before the shift, so the count cannot go negative. 0x01 0x00 gives
		// 256, and 0xFF 0xFF gives 65535.
		mNumberOfEvents
			= (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF)
			;
	}

}

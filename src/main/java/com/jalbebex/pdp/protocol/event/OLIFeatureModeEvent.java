package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint8 field named OLIEnable, held as an Integer.
 */
public class OLIFeatureModeEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OLIFeatureModeEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.OLI_FEATURE_MODE;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setOLIEnable or parse assigns it.
	 */
	private Integer
		mOLIEnable; 

	/**
	 * 
	 * @param vsOLIEnable - type: uint8.
	 * @return OLIFeatureModeEvent
	 */
	public OLIFeatureModeEvent
		setOLIEnable(Integer vsOLIEnable)
	{
		mOLIEnable = vsOLIEnable;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mOLIEnable
	 */
	public Integer
		getOLIEnable()
	{
		return mOLIEnable;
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
	 * OLIFeatureModeEvent constructor 
	 * @param bytes
	 */
	public OLIFeatureModeEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OLIFeatureModeEvent constructor
	 */
	public OLIFeatureModeEvent()
	{
	}

	/**
	 * The payload is the single byte at offset 8. The header bytes before it are not checked here,
	 * and any bytes after it are ignored. At least 9 bytes are required.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mOLIEnable
			= byteBuffer.get() & 0xFF
			;
	}

}

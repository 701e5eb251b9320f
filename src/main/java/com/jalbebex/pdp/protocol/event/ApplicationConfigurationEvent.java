package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a feature id, a characteristic id and a length-prefixed configuration block.
 * Bytes after the block are ignored.
 */
public class ApplicationConfigurationEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ApplicationConfigurationEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.APPLICATION_CONFIGURATION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Feature Id associated with the information */
	private Integer mFeatureID;

	/**
	 * Feature Id associated with the information
	 * 
	 * @param aFeatureID
	 *            Feature Id associated with the information
	 */
	public ApplicationConfigurationEvent setFeatureID( Integer aFeatureID )
	{
		mFeatureID = aFeatureID;
		return this;
	}

	/**
	 * Feature Id associated with the information
	 * 
	 * @return Feature Id associated with the information
	 */
	public Integer getFeatureID()
	{
		return mFeatureID;
	}

	/** Characteristic Id associated with the Feature Id */
	private Integer mCharacteristic;

	/**
	 * Characteristic Id associated with the Feature Id
	 * 
	 * @param aCharacteristic
	 *            Characteristic Id associated with the Feature Id
	 */
	public ApplicationConfigurationEvent setCharacteristic( Integer aCharacteristic )
	{
		mCharacteristic = aCharacteristic;
		return this;
	}

	/**
	 * Characteristic Id associated with the Feature Id
	 * 
	 * @return Characteristic Id associated with the Feature Id
	 */
	public Integer getCharacteristic()
	{
		return mCharacteristic;
	}

	/** Configuration information associated with the Feature Id, Characteristic */
	private byte[] mConfigurationData;

	/**
	 * Configuration information associated with the Feature Id, Characteristic
	 * 
	 * @param aConfigurationData
	 *            Configuration information associated with the Feature Id, Characteristic
	 */
	public ApplicationConfigurationEvent setConfigurationData( byte[] aConfigurationData )
	{
		mConfigurationData = aConfigurationData;
		return this;
	}

	/**
	 * Configuration information associated with the Feature Id, Characteristic
	 * 
	 * @return Configuration information associated with the Feature Id, Characteristic
	 */
	public byte[] getConfigurationData()
	{
		return mConfigurationData;
	}

	@Override public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Initialize its data from a byte array.
	 * 
	 * @param aRawMessage
	 *            Message byte array
	 */
	public ApplicationConfigurationEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public ApplicationConfigurationEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Two bytes, big-endian and unsigned: 00 0A gives 10, range 0 to 65535.
		mFeatureID = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );

		// The characteristic follows in the same two-byte form.
		mCharacteristic = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );

		// Length prefix for the configuration block: 00 02 11 22 gives a 2-byte array; 00 00 gives
		// an empty array.
		int aConfigurationDataLength = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );
		mConfigurationData = new byte[aConfigurationDataLength];
		// aIndex no longer holds the offset here; it only counts bytes copied.
		for ( aIndex = 0; aIndex < aConfigurationDataLength; aIndex++ )
		{
			// A length larger than the bytes left makes get throw, with mFeatureID and
			// mCharacteristic already set.
			mConfigurationData[aIndex] = aPayload.get();
		}
	}

}

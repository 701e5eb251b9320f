package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying three one-byte payload values. Every field stays null until parse or a setter
 * fills it.
 */
public class ReceivedSignalStrengthIndicatorEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = ReceivedSignalStrengthIndicatorEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mConnectionId;
    /**
     * @param connectionId
     */
    public ReceivedSignalStrengthIndicatorEvent setConnectionId(Integer connectionId) {
        mConnectionId = connectionId;
        return this;
    }
    /**
     * @return ConnectionId
     */
    public Integer getConnectionId() {
        return mConnectionId;
    }
    
	private Integer mStrength;
	/**
	 * @param strength
	 */
	public ReceivedSignalStrengthIndicatorEvent setStrength(Integer strength){
		this.mStrength = strength;
        return this;
    }
	/**
     * @return Strength
     */
    public Integer getStrength(){
        return this.mStrength;
    }
    
	private Integer mNearFar;
	/**
	 * @param nearFar
	 */
	public ReceivedSignalStrengthIndicatorEvent setNearFar(Integer nearFar){
		this.mNearFar = nearFar;
        return this;
    }
	/**
     * @return NearFar
     */
    public Integer getNearFar(){
        return this.mNearFar;
    }
    
    /**
     * PDP message id.
     * <p>Retrieves the PDP message id that identifies the simple received event message object type.
     * @return MESSAGE ID
     */
    @Override
    public int getPDPMessageId() {
    	return this.MESSAGE_ID.id;
    }
    
    /**
     * Parse ReceivedSignalStrengthIndicatorEvent
     * @param message
     */
    public ReceivedSignalStrengthIndicatorEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public ReceivedSignalStrengthIndicatorEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // The payload needs at least 3 bytes after the 8-byte header, or get() throws
        // BufferUnderflowException; any extra bytes are ignored. A message shorter than 8 bytes
        // fails in copyOfRange before any field is read.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        // Each byte is sign-extended, so 0xC8 reads as -56, not 200.
        mConnectionId = (int) buffer.get();
		mStrength = (int) buffer.get();
		mNearFar = (int) buffer.get();
    }

}

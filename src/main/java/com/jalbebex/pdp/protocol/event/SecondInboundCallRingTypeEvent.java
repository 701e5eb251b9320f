package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single ring type byte, null until parsed or set.
 */
public class SecondInboundCallRingTypeEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = SecondInboundCallRingTypeEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SECOND_INBOUND_CALL_RING_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mRingType;
    /**
     * @param ringType
     */
    public SecondInboundCallRingTypeEvent setRingType(Integer ringType) {
        mRingType = ringType;
        return this;
    }
    /**
     * @return RingType
     */
    public Integer getRingType() {
        return mRingType;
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
     * Parse SecondInboundCallRingTypeEvent
     * @param message
     */
    public SecondInboundCallRingTypeEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public SecondInboundCallRingTypeEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Reads one byte after the header, sign-extended, so 0xFF gives -1. An empty payload
        // throws BufferUnderflowException, and a message shorter than 8 bytes throws from
        // copyOfRange.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mRingType = (int) buffer.get();
    }

}

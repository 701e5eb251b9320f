package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying one enable flag read from a single payload byte.
 */
public class SecureConnectionEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = SecureConnectionEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SECURE_CONNECTION;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Boolean mEnable;
    /**
     * @param enable
     */
    public SecureConnectionEvent setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }
    /**
     * @return Enable
     */
    public Boolean getEnable() {
        return mEnable;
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
     * Parse SecureConnectionEvent
     * @param message
     */
    public SecureConnectionEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public SecureConnectionEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Copying from index 8 skips the header, so the buffer starts at the first payload byte. A
        // missing payload byte throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mEnable = MessageUtility.byteToBoolean(buffer.get());
    }

}

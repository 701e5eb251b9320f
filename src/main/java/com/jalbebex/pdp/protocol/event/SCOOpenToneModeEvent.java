package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying one enable flag. getEnable returns null until the event is parsed or set.
 */
public class SCOOpenToneModeEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = SCOOpenToneModeEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SCO_OPEN_TONE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Boolean mEnable;
    /**
     * @param enable
     */
    public SCOOpenToneModeEvent setEnable(Boolean enable) {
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
     * Parse SCOOpenToneModeEvent
     * @param message
     */
    public SCOOpenToneModeEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public SCOOpenToneModeEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Only the first payload byte after the 8-byte header is used, and MessageUtility turns it
        // into a Boolean. With no payload byte, get() throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mEnable = MessageUtility.byteToBoolean(buffer.get());
    }

}

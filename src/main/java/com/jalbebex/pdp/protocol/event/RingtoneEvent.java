package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting a ring tone for an interface type. Both fields are null until parsed or set.
 */
public class RingtoneEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = RingtoneEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.RINGTONE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mInterfaceType;
    /**
     * @param interfaceType
     */
    public RingtoneEvent setInterfaceType(Integer interfaceType) {
        mInterfaceType = interfaceType;
        return this;
    }
    /**
     * @return InterfaceType
     */
    public Integer getInterfaceType() {
        return mInterfaceType;
    }
    
	private Integer mRingTone;
	/**
	 * @param ringTone
	 */
	public RingtoneEvent setRingTone(Integer ringTone){
		this.mRingTone = ringTone;
        return this;
    }
	/**
     * @return RingTone
     */
    public Integer getRingTone(){
        return this.mRingTone;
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
     * Parse RingtoneEvent
     * @param message
     */
    public RingtoneEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public RingtoneEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Reads two signed bytes after the 8-byte header, interface type first and then ring tone.
        // Fewer than 2 payload bytes throws BufferUnderflowException; later bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mInterfaceType = (int) buffer.get();
		mRingTone = (int) buffer.get();
    }

}

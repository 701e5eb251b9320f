package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting a ring tone volume for an interface type. Fields stay null until parsed or set.
 */
public class RingtoneVolumeEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = RingtoneVolumeEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.RINGTONE_VOLUME;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mInterfaceType;
    /**
     * @param interfaceType
     */
    public RingtoneVolumeEvent setInterfaceType(Integer interfaceType) {
        mInterfaceType = interfaceType;
        return this;
    }
    /**
     * @return InterfaceType
     */
    public Integer getInterfaceType() {
        return mInterfaceType;
    }
    
	private Integer mVolume;
	/**
	 * @param volume
	 */
	public RingtoneVolumeEvent setVolume(Integer volume){
		this.mVolume = volume;
        return this;
    }
	/**
     * @return Volume
     */
    public Integer getVolume(){
        return this.mVolume;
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
     * Parse RingtoneVolumeEvent
     * @param message
     */
    public RingtoneVolumeEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public RingtoneVolumeEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Two payload bytes in order, interface type then volume. Each is sign-extended, so 0x80
        // reads as -128. A short payload throws BufferUnderflowException; extra bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mInterfaceType = (int) buffer.get();
		mVolume = (int) buffer.get();
    }

}

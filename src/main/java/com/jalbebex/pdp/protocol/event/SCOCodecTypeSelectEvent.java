package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single codec type byte, null until parsed or set.
 */
public class SCOCodecTypeSelectEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = SCOCodecTypeSelectEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SCO_CODEC_TYPE_SELECT;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mCodecType;
    /**
     * @param codecType
     */
    public SCOCodecTypeSelectEvent setCodecType(Integer codecType) {
        mCodecType = codecType;
        return this;
    }
    /**
     * @return CodecType
     */
    public Integer getCodecType() {
        return mCodecType;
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
     * Parse SCOCodecTypeSelectEvent
     * @param message
     */
    public SCOCodecTypeSelectEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public SCOCodecTypeSelectEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Only the first payload byte is read, and an empty payload throws
        // BufferUnderflowException. The value is sign-extended, so 0x90 gives -112.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mCodecType = (int) buffer.get();
    }

}

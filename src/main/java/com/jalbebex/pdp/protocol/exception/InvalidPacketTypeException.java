/*
 * Decodes a PDP exception message into an exception that carries the initiator ID and the one-byte
 * packet type that was rejected. The message constructor parses immediately, while the no-argument
 * constructor uses internal ID -1 and leaves the type null until setInvalidType is called.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid packet type. The payload holds the one-byte invalid type.
 */
public class InvalidPacketTypeException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidPacketTypeException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_PACKET_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private Integer mInvalidType;
    
    public InvalidPacketTypeException() { 
        super(-1); 
    }

    public InvalidPacketTypeException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public InvalidPacketTypeException setInvalidType(Integer invalidType) {
        mInvalidType = invalidType;
        return this;
    }
    
    public Integer getInvalidType() {
        return mInvalidType;
    }
	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	// The initiator spans bytes 6 and 7, high byte first, so it ranges from 0 to 65535.
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the invalid type
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // This single byte is not masked with 0xFF, so the cast keeps its sign: 0x05 gives 5 but
        // 0x90 gives -112.
        mInvalidType = (int) buffer.get();
    }

}

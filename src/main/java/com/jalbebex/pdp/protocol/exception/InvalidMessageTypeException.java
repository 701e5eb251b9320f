/*
 * Decodes a PDP exception message into an exception that carries the initiator ID and the 16-bit
 * message type that was rejected. The message constructor parses immediately, while the
 * no-argument constructor uses internal ID -1 and leaves the type null until setInvalidType is
 * called.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid message type. The payload holds the 16-bit invalid type.
 */
public class InvalidMessageTypeException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidMessageTypeException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_MESSAGE_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private Integer mInvalidType;
    
    public InvalidMessageTypeException() { 
        super(-1); 
    }

    public InvalidMessageTypeException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public InvalidMessageTypeException setInvalidType(Integer invalidType) {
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
    	// Bytes 6 and 7 form the initiator, high byte first, so 0x01 then 0x2C gives 300; a
    	// message shorter than 8 bytes throws here.
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the invalid type
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // Bytes 8 and 9 are skipped, and bytes 10 and 11 give the type unsigned, from 0 to 65535,
        // for example 0x00 0x07 gives 7; a message shorter than 10 bytes already fails in
        // copyOfRange.
        mInvalidType = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
    }

}

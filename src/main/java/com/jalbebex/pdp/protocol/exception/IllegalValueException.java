package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an illegal value. The value is read as a long from the payload.
 */
public class IllegalValueException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = IllegalValueException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.ILLEGAL_VALUE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private Long mValue;
    
    /**
     * Builds an exception that is not parsed from a message. -1 is passed as the internal ID, and
     * the value stays null until setValue is called.
     */
    public IllegalValueException() { 
        super(-1); 
    }

    /**
     * Parses the message right away, so a short message makes this constructor throw.
     */
    public IllegalValueException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public IllegalValueException setValue(Long value) {
        mValue = value;
        return this;
    }
    
    public Long getValue() {
        return mValue;
    }
	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
    /**
     * Bytes 6 and 7 give the initiator ID and the value starts at byte 10. The message needs at
     * least 18 bytes; fewer throw.
     */
    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the value
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
    	// ByteBuffer reads big-endian, so bytes 00 00 00 00 00 00 01 2C give 300.
    	mValue = buffer.getLong();
    }
    

}

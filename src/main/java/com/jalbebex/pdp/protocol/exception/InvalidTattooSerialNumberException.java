/*
 * Builds a PDP exception for an invalid tattoo serial number, and the initiator ID is the only
 * value it decodes. The message constructor runs parse immediately, which joins bytes 6 and 7,
 * high byte first, into the initiator and stores it with setInitiatorId. The no-argument
 * constructor uses internal ID -1 and leaves the initiator unset.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid tattoo serial number. Only the initiator ID is read.
 */
public class InvalidTattooSerialNumberException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidTattooSerialNumberException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_TATTOO_SERIAL_NUMBER;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    public InvalidTattooSerialNumberException() { 
        super(-1); 
    }

    public InvalidTattooSerialNumberException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	// Masking keeps each byte unsigned, so 0xFF then 0xFF gives 65535, not a negative value.
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// A message shorter than 10 bytes makes copyOfRange throw here, even though only the
    	// header has been used.
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
    }

}

/*
 * Decodes a PDP exception message into an exception that carries the initiator ID and the 16-bit
 * packet length that was rejected. The message constructor parses at once, while the no-argument
 * constructor uses internal ID -1 and waits for setInvalidLength.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid packet length. The payload holds the 16-bit invalid length.
 */
public class InvalidPacketLengthException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidPacketLengthException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_PACKET_LENGTH;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private Integer mInvalidLength;
    
    public InvalidPacketLengthException() { 
        super(-1); 
    }

    /**
     * Hands the internal ID to the superclass first and then parses, so the initiator and the
     * length are both set before the constructor returns.
     */
    public InvalidPacketLengthException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public InvalidPacketLengthException setInvalidLength(Integer invalidLength) {
        mInvalidLength = invalidLength;
        return this;
    }
    
    public Integer getInvalidLength() {
        return mInvalidLength;
    }
	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the invalid length
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The length is read unsigned and big-endian from bytes 10 and 11, so 0x02 0x00 gives 512;
        // fewer than two bytes after offset 10 make get throw BufferUnderflowException.
        mInvalidLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
    }

}

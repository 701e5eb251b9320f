/*
 * Decodes a PDP exception message into an exception holding the initiator ID and the 16-bit
 * service modes that were rejected. The message constructor calls parse right away, and the
 * no-argument one uses internal ID -1 with a null mode list until setModes is called. parse reads
 * the initiator from bytes 6 and 7, skips bytes 8 and 9, and reads a count-prefixed list from byte
 * 10.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting invalid service modes. The payload holds a 16-bit count followed by
 * that many 16-bit modes.
 */
public class InvalidServiceModesException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidServiceModesException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_SERVICE_MODES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private int[] mModes;
    
    public InvalidServiceModesException() { 
        super(-1); 
    }

    public InvalidServiceModesException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    /**
     * Keeps the caller's array reference, so getModes returns the same array; returns this for
     * chaining.
     */
    public InvalidServiceModesException setModes(int[] modes) {
        mModes = modes;
        return this;
    }
    
    public int[] getModes() {
        return mModes;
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
    	
    	// Read the modes
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The count is the first two payload bytes, high byte first, so 0x00 0x02 followed by 0x00
        // 0x01 and 0x00 0x04 yields [1, 4]; a zero count gives an empty array.
        int mModesLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        mModes = new int[mModesLength];
        for (int i = 0; i < mModesLength; i++) {
        	mModes[i] = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        }
    }
    
    
}

/*
 * Decodes a PDP exception message into an exception listing the initiator ID and the 16-bit
 * service IDs that were rejected. The message constructor parses at once, while the no-argument
 * constructor uses internal ID -1 and leaves the IDs null until setIds is called. parse skips
 * bytes 8 and 9 and expects a 16-bit count at byte 10, followed by that many IDs.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting invalid service IDs. The payload holds a 16-bit count followed by
 * that many 16-bit service IDs.
 */
public class InvalidServiceIDsException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidServiceIDsException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_SERVICE_IDS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private int[] mIds;
    
    public InvalidServiceIDsException() { 
        super(-1); 
    }

    public InvalidServiceIDsException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    /**
     * Stores the caller's array without a copy, so it and getIds share one array; returns this for
     * chaining.
     */
    public InvalidServiceIDsException setIds(int[] invalidServiceIDs) {
        mIds = invalidServiceIDs;
        return this;
    }
    
    public int[] getIds() {
        return mIds;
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
    	
    	// Read the invalid IDs
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // All values are big-endian and unsigned: a count of 0x00 0x02 followed by 0x00 0x0A and
        // 0xFF 0xFF yields [10, 65535]; a count past the available bytes throws
        // BufferUnderflowException.
        int mIdsLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        mIds = new int[mIdsLength];
        for (int i = 0; i < mIdsLength; i++) {
        	mIds[i] = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        }
    }
    
    
}

/*
 * Decodes a PDP exception message into an exception that holds the initiator ID and a list of
 * 16-bit characteristics or opcodes. The message constructor runs parse at once, while the
 * no-argument one uses internal ID -1 and leaves the list null until setCharacteristicsOrOpcodes
 * fills it. parse takes bytes 6 and 7 as the initiator, skips bytes 8 and 9, and reads a
 * count-prefixed list starting at byte 10.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting invalid characteristics or opcodes. The payload holds a 16-bit count
 * followed by that many 16-bit values.
 */
public class InvalidCharacteristicsOrOpcodesException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidCharacteristicsOrOpcodesException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_CHARACTERISTICS_OR_OPCODES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    // Member Variables
    private int[] mCharacteristicsOrOpcodes;
    
    public InvalidCharacteristicsOrOpcodesException() { 
        super(-1); 
    }

    public InvalidCharacteristicsOrOpcodesException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    /**
     * Stores the caller's array without copying it, so later edits to that array show through the
     * getter; returns this so calls can be chained.
     */
    public InvalidCharacteristicsOrOpcodesException setCharacteristicsOrOpcodes(int[] opcodes) {
        mCharacteristicsOrOpcodes = opcodes;
        return this;
    }
    
    public int[] getCharacteristicsOrOpcodes() {
        return mCharacteristicsOrOpcodes;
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
    	
    	// Read the characteristics or opcodes
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // Each 16-bit field is big-endian and masked to stay unsigned: a count of 0x00 0x02
        // followed by 0x00 0x05 and 0x01 0x00 yields [5, 256], while a count larger than the bytes
        // left makes get throw BufferUnderflowException.
        int mCharacteristicsOrOpcodesLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        mCharacteristicsOrOpcodes = new int[mCharacteristicsOrOpcodesLength];
        for ( int i = 0 ; i < mCharacteristicsOrOpcodesLength ; i++ ) {
        	mCharacteristicsOrOpcodes[i] = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        }
    }
    
    
}

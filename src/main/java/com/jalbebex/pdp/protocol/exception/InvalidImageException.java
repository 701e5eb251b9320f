package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid image. The payload holds a one-byte error code.
 * 
 * Error	    Description
 * 0x20         Version is not compatible with the current firmware.
 * 0x30         CheckSum Error.
 */
public class InvalidImageException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidImageException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_IMAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    /** 
     * Utility class for error enum
     */
    public enum Error {
    	/**
    	 * These codes match the table in the class comment. getError returns the raw int rather
    	 * than an Error constant.
    	 */
    	NOT_COMPATIBLE(0x20),
    	CHECKSUM_ERROR(0x30);
    	int value;
    	Error(int value) { this.value = value; }
    	public int getValue() { return value; }
    } 
    
    // Member Variables
    private Integer mError;
    
    /**
     * Builds an exception that is not parsed from a message. -1 is passed as the internal ID and
     * the error stays null until setError is called.
     */
    public InvalidImageException() { 
        super(-1); 
    }

    /**
     * Parses the message right away, so a short message makes this constructor throw.
     */
    public InvalidImageException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public InvalidImageException setError(Integer invalidImageError) {
        mError = invalidImageError;
        return this;
    }
    
    public Integer getError() {
        return mError;
    }
	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The message needs at least 11 bytes. Byte 10 is the error code; later bytes are ignored.
     */
    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the error value
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The byte is widened with its sign. 0x20 and 0x30 stay positive and equal the Error
        // values, while bytes 0x80 and up become negative.
        mError = (int) buffer.get();
    }
    
    
}

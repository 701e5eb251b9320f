package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * PDP exception reporting an invalid power state. The payload holds a 16-bit reason code.
 * 
 * Reason	    Description
 * 0x00         Operation unsupported.
 * 0x01         Battery is too low to complete the operation.
 * 0x02         Detected CRC error.
 * 0x03         No image to validate.
 * 0x04         Wrong partition type
 */
public class InvalidPowerStateException extends PDPException {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Class Properties
    public static final String TAG = InvalidPowerStateException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.INVALID_POWER_STATE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    
    /** 
     * Utility class for reason enum
     */
    public enum Reason {
        /**
         * These codes match the table in the class comment. getReason returns the raw int rather
         * than a Reason constant.
         */
        InvalidPowerStateUnsupported	(0x00),
        InvalidPowerStateBatteryLow 	(0x01),
        InvalidPowerStateCRCError		(0x02),
        InvalidPowerStateNoImageError	(0x03),
        InvalidPowerStateWrongPartitionType (0x04);
        int value;
    	Reason(int value) { this.value = value; }
    	public int getValue() { return value; }
    }   
    
    // Member Variables
    private Integer mReason;
    
    /**
     * Builds an exception that is not parsed from a message. -1 is passed as the internal ID and
     * the reason stays null until setReason is called.
     */
    public InvalidPowerStateException() { 
        super(-1); 
    }

    /**
     * Parses the message right away, so a short message makes this constructor throw.
     */
    public InvalidPowerStateException(int internalId, byte[] message) {
        super(internalId);
        this.parse(message);
    }

    public InvalidPowerStateException setReason(Integer invalidPowerStateReason) {
        mReason = invalidPowerStateReason;
        return this;
    }
    
    public Integer getReason() {
        return mReason;
    }
	
	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The message needs at least 12 bytes. Bytes 10 and 11 hold the reason; later bytes are
     * ignored.
     */
    @Override
    public void parse(byte[] message) {
        
    	// Figure out the initiator ID
    	int messageInitiatorId = ((message[6] & 0xFF) << 8);
    	messageInitiatorId += (message[7] & 0xFF);
    	this.setInitiatorId(messageInitiatorId);
    	
    	// Read the reason
    	ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The reason is 16 bits, high byte first, so reason 0x04 arrives as 00 04. Masking keeps
        // both bytes unsigned, so the value never goes negative.
        mReason = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
    }
    
    

}

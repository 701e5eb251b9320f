/*
 * Decodes a mount-partition failure reply into an exception holding a partition number, language
 * id, version number and reason code. The byte-array constructor runs parse right after the
 * superclass constructor. The no-argument constructor and the chainable setters build the same
 * object by hand.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MountPartitionException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = MountPartitionException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.MOUNT_PARTITION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	/**
	 * Codes the device puts in the reason byte; getReason returns the raw integer, so compare it
	 * with getValue.
	 */
	public enum Reason {
		PartitionAlreadyMounted(0x00),
		PartitionUnmountable(0x01),
		IncorrectLanguageId(0x02),
		IncorrectLanguageVersion(0x03);
		
		int value;
		Reason(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
	}
	
	private Integer mPartitionNumber;
	private Integer mLanguageId;
	private Integer mVersionNumber;
	private Integer mReason;
	
    public MountPartitionException setPartitionNumber(Integer partition_number) {
    	mPartitionNumber = partition_number;
    	return this;    
    }
    public Integer getPartitionNumber() { return mPartitionNumber; } //UINT16
    public MountPartitionException setLanguageId(Integer language_id) {
    	mLanguageId = language_id;
    	return this;    
    }
    public Integer getLanguageId() { return mLanguageId; } //UINT16
    public MountPartitionException setVersionNumber(Integer version_number) {
    	mVersionNumber = version_number;
    	return this;    
    }
    public Integer getVersionNumber() { return mVersionNumber; } //UINT16
    public MountPartitionException setReason(Integer reason) {
    	mReason = reason;
    	return this;    
    }
    public Integer getReason() { return mReason; }
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public MountPartitionException(int requestId, byte[] b) { super(requestId); parse(b); }
	public MountPartitionException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Bytes 6 and 7 hold the id high byte first, and the 0xff mask stops sign extension, so
	    // 0x01 0x2C gives 300. A frame shorter than 8 bytes throws here.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
		
           // Each field is two big-endian bytes, read high then low, in the range 0 to 65535; 0x01
           // 0x02 gives 258. A payload shorter than 7 bytes makes get throw
           // BufferUnderflowException.
           mPartitionNumber = ((0xFF & bb.get()&0xffff) << 8) |(0xFF & bb.get()&0xffff);
           mLanguageId = ((0xFF & bb.get()&0xffff) << 8) |(0xFF & bb.get()&0xffff);
           mVersionNumber = ((0xFF & bb.get()&0xffff) << 8) |(0xFF & bb.get()&0xffff);
           // The cast keeps the byte's sign, so a code above 0x7F comes out negative; the four
           // Reason codes all fit.
           mReason = (int) (bb.get());
	}

    

}
